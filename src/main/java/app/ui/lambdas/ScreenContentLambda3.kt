/*
 * Draws one of eleven small composable fragments for a single captured value, with the integer
 * kind choosing the fragment and fixing the type that value is cast to. The object is itself a
 * three-argument function, so it can be handed to code that calls content lambdas as (scope,
 * Composer, changed). invoke passes the Composer to runWith and then calls Content, whose when
 * picks the branch. Kinds 0 to 9 each expect their own type, and every other kind treats the value
 * as a User. A value of the wrong type throws ClassCastException at the cast when the branch runs.
 */
package app.ui.lambdas

import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import app.ui.compose.ComposeContentLambda
import adapters.ComposeLambdaAdapter
import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.support.UiSupportUtils
import app.galvilio.ui.LiukReviewUiState
import app.state.MainViewModel
import app.ui.screens.BottomBarComposables
import com.obberel.ilrtimer.domain.model.FamilyProfile
import com.obberel.ilrtimer.domain.model.ILRRoute
import com.obberel.ilrtimer.domain.model.User
import theme.AppColors
import ui.profile.FaqEntry
import ui.profile.LocationSwitchCallback
import ui.profile.SwitchDefaults
import settings.LocationSettingsState

/**
 * Composable list items and section contents; [kind] selects which one is drawn
 * for the [captured] value.
 */
class ScreenContentLambda3(@JvmField val captured: Any?, @JvmField val kind: Int) :
    (Any?, Any?, Any?) -> Any? {
    /** Called as a lowered content lambda (scope, Composer, changed), e.g. a LazyListScope item's. */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // The first argument must be a Composer or the cast throws. The changed flags are ignored,
        // and scope is passed to Content but no branch reads it.
        minified.runWith(composer as androidx.compose.runtime.Composer) { Content(scope) }
        // Unit is returned whatever the branch draws, which is what callers of a content lambda
        // expect.
        return Unit
    }

    /**
     * Content is a when expression, so kind must be set to the intended fragment when the object
     * is built and cannot change afterwards.
     */
    @Composable
    fun Content(scope: Any?): Any? = when (kind) {
        // The route is wrapped in a card, and its inner fragment is called straight away with the
        // current composer and changed 0, so it always recomposes.
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val route = captured as ILRRoute
            BottomBarComposables.card(
                content = { RouteStepContent(route = route, mode = 0)(androidx.compose.runtime.currentComposer, 0) },
                )
        }

        1 -> {
            @Suppress("UNCHECKED_CAST")
            val state = captured as DatePickerState
            DatePicker(state = state)
        }

        // Only the list's size is read here, so the elements may be of any type.
        2 -> {
            @Suppress("UNCHECKED_CAST")
            val contacts = captured as ArrayList<*>
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    "亲友列表",
                    fontWeight = FontWeight.Bold,
                    fontSize = 17.sp,
                )
                // The weighted spacer takes all spare width in the Row, which pushes the count to
                // the right edge.
                Spacer(Modifier.weight(1f))
                Text(
                    text = "共 ${contacts.size} 位",
                    fontSize = 12.sp,
                    color = MaterialTheme.colorScheme.onSurface,
                    )
            }
        }

        3 -> {
            @Suppress("UNCHECKED_CAST")
            val profile = captured as FamilyProfile
            BottomBarComposables.FamilyProfileDetailCard(profile = profile)
        }

        4 -> {
            @Suppress("UNCHECKED_CAST")
            val optionSet = captured as Set<String>
            // An empty set chooses the placeholder text and the onSurface color.
            val hasSelection = optionSet.isNotEmpty()
            // The options are sorted before joining, so the text does not depend on set order. For
            // example, {"C","A"} shows the prefix followed by A、C.
            Text(
                text = if (hasSelection) "已选：" + optionSet.sorted().joinToString("、") else "请选择答案",
                fontSize = 12.sp,
                color = if (hasSelection) AppColors.Highlight else MaterialTheme.colorScheme.onSurface,
            )
        }

        5 -> {
            @Suppress("UNCHECKED_CAST")
            val uiState = captured as LiukReviewUiState
            // The larger of the reported total and the loaded item count is shown. For example,
            // total 0 with 12 items shows 12, and total 30 with 12 items shows 30.
            val displayTotal = maxOf(uiState.total, uiState.items.size)
            Text(
                text = "共 $displayTotal 题",
                fontSize = 12.sp,
                color = MaterialTheme.colorScheme.onSurface,
                )
        }

        6 -> {
            @Suppress("UNCHECKED_CAST")
            val entry = captured as FaqEntry
            Column {
                val colors = MaterialTheme.colorScheme
                // The divider uses the outline color at half alpha and sits above the answer text.
                HorizontalDivider(
                    color = colors.outline.copy(alpha = 0.5f),
                    )
                Text(
                    text = entry.answer,
                    modifier = Modifier.padding(14.dp),
                    fontSize = 13.sp,
                    lineHeight = 21.sp,
                    color = colors.primary,
                )
            }
        }

        7 -> {
            @Suppress("UNCHECKED_CAST")
            val state = captured as LocationSettingsState
            // remember(state) keeps one callback object across recompositions and builds a new one
            // only when state changes. Kind 11 selects its behavior inside the adapter.
            UiSupportUtils.BackgroundUpgradeCard(
                onClick = remember(state) { ComposeLambdaAdapter(state, kind = 11) },
            )
        }

        8 -> {
            @Suppress("UNCHECKED_CAST")
            val context = captured as Context
            // This follows the same remember pattern, keyed on the context, with adapter kind 12.
            UiSupportUtils.PermissionDeniedCard(
                onClick = remember(context) { ComposeLambdaAdapter(context, kind = 12) },
            )
        }

        9 -> {
            @Suppress("UNCHECKED_CAST")
            val vm = captured as MainViewModel
            Box(
                contentAlignment = Alignment.CenterStart,
                modifier = Modifier.fillMaxWidth(),
            ) {
                // The callback is remembered per view model with kind 1, and the button's content
                // comes from a shared SwitchDefaults value.
                Button(
                    onClick = remember(vm) { LocationSwitchCallback(vm = vm, kind = 1) },
                    content = SwitchDefaults.buttonContent,
                    )
            }
        }

        else -> {
            // Any kind outside 0 to 9, negative ones included, lands here.
            @Suppress("UNCHECKED_CAST")
            val user = captured as User
            // As in kind 0, the inner lambda (kind 7 with the user) is called straight away with
            // changed 0.
            BottomBarComposables.card(
                content = { ComposeContentLambda(user, 7)(androidx.compose.runtime.currentComposer, 0) },
                )
        }
    }
}
