/*
 * Draws one of six Compose blocks, chosen by variant: language menu items, a top-bar button that
 * opens and closes that menu, visitor visa category menu items, a read-only category field with
 * its menu, a clickable circular top-bar surface, and a date field. Compose calls invoke with a
 * scope, and invoke hands it to Content. Variants 1 and 3 build a nested instance (variant 0 or 2)
 * as their menu body. That nested instance always gets the menu's Boolean open flag as
 * secondaryState and the other state as primaryState.
 */
package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.family.ui.ComposableLambdaCache.lambda5 as CategoryLabel
import app.family.ui.StateClickAction
import app.ilr.DateFormats
import app.ui.common.DatePickerDialog
import theme.AppColors
import app.family.ui.DatePickerAction
import app.family.ui.LanguageContentLambda
import app.family.ui.SelectItemAction
import com.obberel.ilrtimer.domain.model.AppLanguage
import com.obberel.ilrtimer.domain.model.VisitorVisaCategory
import kotlinx.datetime.LocalDate
import minified.body
import minified.runWith
import minified.scopedBody

/** Composable content lambdas shared by several screens, selected by [variant]. */
@OptIn(ExperimentalMaterial3Api::class)
class ScreenSlotLambda(
    primaryState: MutableState<*>,
    secondaryState: MutableState<*>,
    val variant: Int
) : Function3<Any?, Composer, Int, Unit> {
    /**
     * The states are widened to MutableState<Any?> so each variant can read and write them through
     * its own cast. A state holding the wrong type fails with ClassCastException only when a
     * branch reads it.
     */
    @Suppress("UNCHECKED_CAST") val primaryState = primaryState as MutableState<Any?>
    @Suppress("UNCHECKED_CAST") val secondaryState = secondaryState as MutableState<Any?>

    /**
     * The changed flags are ignored, so Content recomposes from its own state reads. The scope is
     * passed on untouched, and only variant 3 uses it.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = runWith(composer) { Content(scope) }

    /**
     * Any variant other than 0 to 4 falls to the date field. An out-of-range number therefore
     * draws that field instead of failing.
     */
    @Composable
    fun Content(scope: Any?) {
        when (variant) {
            0 -> {
                // Language menu items: the preferred languages first, then all others.
                val languageList = listOf(
                    AppLanguage.Chinese,
                    AppLanguage.Traditional,
                    AppLanguage.ChineseHK,
                    AppLanguage.English,
                    AppLanguage.EnglishGB,
                    AppLanguage.EnglishAU,
                    AppLanguage.Japanese,
                    AppLanguage.Korean
                )
                // filterNot keeps the remaining languages in enum order and drops the eight listed
                // ones, so no language appears twice. With ten entries, items 9 and 10 are the two
                // unlisted ones.
                val otherLanguages = AppLanguage.entries.filterNot { it in languageList }
                val allLanguages = languageList + otherLanguages

                for (language in allLanguages) {
                    // Keying on the language and the state rebuilds the click action only when
                    // either changes, not on every recomposition.
                    val onClick = remember(language, primaryState) {
                        // The action receives both the state it updates and the menu's open flag.
                        SelectItemAction(language, primaryState, secondaryState, 0)
                    }
                    DropdownMenuItem(
                        text = LanguageContentLambda(language, 0),
                        onClick = onClick
                    )
                }
            }

            1 -> {
                // Top bar action: a circular surface that opens the language menu.
                Box(modifier = Modifier.padding(end = 8.dp)) {
                    // In this variant primaryState holds the menu's open flag, and secondaryState
                    // supplies the button's content.
                    Surface(
                        modifier = Modifier.clickable {
                            // The click toggles the flag, so a second tap closes a menu the first
                            // tap opened.
                            val current = primaryState.value as Boolean
                            primaryState.value = !current
                        },
                        shape = CircleShape,
                        color = AppColors.accent.copy(alpha = 0.1f),
                        content = body(ComposeContentLambda(secondaryState, 0))
                    )
                    // The states are passed swapped, so the items in variant 0 see secondaryState
                    // here as their primaryState.
                    DropdownMenu(
                        expanded = primaryState.value as Boolean,
                        onDismissRequest = { primaryState.value = false },
                        content = scopedBody(ScreenSlotLambda(secondaryState, primaryState, 0))
                    )
                }
            }

            2 -> {
                // Visitor visa category menu items; each shows the category's title.
                VisitorVisaCategory.entries.forEach { category ->
                    val onClick = remember(category) {
                        // Unlike variant 0, this remember is keyed only on the category.
                        SelectItemAction(category, primaryState, secondaryState, 5)
                    }
                    DropdownMenuItem(
                        text = { Text(category.titleZh) },
                        onClick = onClick,
                    )
                }
            }

            3 -> {
                // Read-only category field with its dropdown menu.
                val selectedCategory = (primaryState.value as VisitorVisaCategory).titleZh
                // onValueChange does nothing and the field is read-only, so the text changes only
                // when primaryState changes.
                OutlinedTextField(
                    value = selectedCategory,
                    onValueChange = {},
                    modifier = with(scope as ExposedDropdownMenuBoxScope) {
                        Modifier.fillMaxWidth().menuAnchor()
                    },
                    readOnly = true,
                    label = body(CategoryLabel),
                    trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(secondaryState.value as Boolean) },
                )

                // The nested variant 2 gets the same state order as this variant.
                DropdownMenu(
                    expanded = secondaryState.value as Boolean,
                    onDismissRequest = { secondaryState.value = false },
                    content = scopedBody(ScreenSlotLambda(primaryState, secondaryState, 2))
                )
            }

            4 -> {
                // Clickable circular surface in the top bar actions.
                val onClick = remember { StateClickAction(primaryState, 13) }
                Surface(
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .clip(CircleShape)
                        .clickable(onClick = onClick),
                    shape = CircleShape,
                    color = AppColors.accent.copy(alpha = 0.1f),
                    content = body(ComposeContentLambda(secondaryState, 10))
                )
            }

            else -> {
                // Date field showing the selected date.
                val value = DateFormats.format(primaryState.value as LocalDate)
                // This click action is likewise built once and is tied to secondaryState.
                val onClick = remember { DatePickerAction(secondaryState, 15) }
                DatePickerDialog(
                    value = value,
                    onClick = onClick,
                )
            }
        }
    }
}
