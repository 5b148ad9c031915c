/*
 * Draws one of many small composable pieces, chosen by an integer kind, with two untyped captured
 * values cast to the types that kind expects each time invoke runs. A caller builds an instance
 * from kind, first and second, then calls it as a composable function with a scope. Only kind 4
 * reads that scope, as scaffold padding, while card-based kinds pass their own card receiver on to
 * content objects. A mismatch between kind and the captured values shows up as a
 * ClassCastException during composition, not at construction.
 */
package app.ui.lambdas

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Calculate
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import calculator.model.ILRCalculationRecord as CalculationRecord
import calculator.model.CalculationResult
import app.ui.actions.ViewModelAction
import app.ui.screens.AppCard
import app.ui.components.AppTextButton
import app.ui.components.CalculationResultCard
import app.ui.components.FamilyHeader
import app.ui.components.FamilyMemberList
import app.family.ui.FamilyProfileCard
import app.ui.components.LoadingIndicator
import app.ui.components.PrimaryButton
import app.ui.components.SelfProfileItem
import app.ui.contentlambdas.CalculationCardContent
import app.ui.contentlambdas.LanguageRowContent
import app.ui.family.FamilyProfileClick
import app.family.ui.FamilyUiState
import app.family.ui.FamilyViewModel
import app.ui.family.SelectionContentLambda
import app.family.ui.FamilyNameCallback as SelfNameChange
import app.ui.filters.FilterOptionItem
import app.ui.form.FormDefaults
import app.ui.lazycontent.VisaListContent
import app.galvilio.ui.ExamResultUiState
import app.ui.liuk.ExamResultViewModel
import app.ui.liuk.LanguageModeText
import app.ui.liuk.LiukHomeCardContent
import app.galvilio.ui.PracticeFilterUiState
import app.ui.liuk.PracticeFilterViewModel
import app.ui.liuk.PracticeUiState
import app.ui.liuk.ReviewUiState
import app.state.AppUiState as SessionState
import app.ui.theme.AccentColor
import com.obberel.ilrtimer.domain.model.AppLanguage
import com.obberel.ilrtimer.domain.model.FamilyProfile
import com.obberel.ilrtimer.ui.lawyer.FormSection
import com.obberel.ilrtimer.ui.liuk.LanguageDisplayMode
import kotlinx.datetime.LocalDate

/**
 * Item and slot content shared by several screens; [kind] selects which content is shown,
 * [first] and [second] carry the values it captures.
 */
@Suppress("UNCHECKED_CAST")
class ScreenLambda2(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) {
    /**
     * Each branch casts first and second again on every recomposition; the instance holds no
     * mutable state, and values kept across recompositions come only from remember.
     */
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                // Date row inside the add-visa sheet card: label, value and a trailing icon.
                val label = first as String
                val value = second as String
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The weight gives the text column all width left over after the icon, so long
                    // values wrap instead of pushing the icon off the row.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
                        Text(value, fontWeight = FontWeight.Medium)
                    }
                    // With a null contentDescription, accessibility services announce only the
                    // label and value texts.
                    Icon(Icons.Default.DateRange, contentDescription = null)
                }
            }
            1 -> {
                val record = first as CalculationRecord
                val result = second as CalculationResult
                AppCard {
                    // The content object is built and invoked at once with the card's receiver, so
                    // it lays out inside the card.
                    CalculationCardContent(2, record, result)(this)
                }
            }
            2 -> {
                // Both casts are to non-nullable types, so a null first or second throws here
                // instead of reaching the card.
                CalculationResultCard(first as CalculationResult, second as LocalDate)
            }
            3 -> {
                val onBack = first as () -> Unit
                val onCalculate = second as () -> Unit
                // Both buttons take weight 1f, so they split the width left after the 8 dp gap
                // equally.
                Row(
                    modifier = Modifier.padding(top = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The outlined button's label comes from a shared slot in ButtonContents
                    // rather than a text argument.
                    OutlinedButton(
                        onClick = onBack,
                        modifier = Modifier.weight(1f),
                        content = ButtonContents.outlinedButtonContent,
                    )
                    PrimaryButton(
                        text = "\u5f00\u59cb\u8ba1\u7b97",
                        modifier = Modifier.weight(1f),
                        icon = Icons.Filled.Calculate,
                        onClick = onCalculate,
                    )
                }
            }
            4 -> {
                // Scaffold content of the visa selection screen; scope is the scaffold padding.
                val padding = scope as PaddingValues
                val onSelect = second as Function1<*, *>
                val visas = first as Map<*, *>
                // Remember keys are compared with equals, so an equal map and the same callback
                // passed again reuse the cached list content instead of rebuilding it.
                val content = remember(visas, onSelect) { VisaListContent(5, visas, onSelect) }
                // The scaffold padding goes on before the 16 dp horizontal padding, so items clear
                // the bars first and then gain side margins.
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    content = content,
                )
            }
            5 -> {
                // Generic type arguments are erased, so this cast checks only State. A wrong
                // element type fails later, when value is read. Reading value here subscribes this
                // content to the state, so the banner recomposes when the incoming requests change.
                val size = (second as State<FamilyUiState>).value.incoming.size
                FamilyHeader(onAdd = first as () -> Unit, profileCount = size)
            }
            6 -> {
                // Only the outer ArrayList type is checked; its elements are handed on unchecked.
                FamilyMemberList(first as ArrayList<*>, second as (FamilyProfile) -> Unit)
            }
            7 -> {
                val profile = first as FamilyProfile
                val onSelect = second as (FamilyProfile) -> Unit
                // Keying on both the callback and the profile gives each card its own click object
                // and replaces it when either changes, so a click never reports a stale profile.
                val onClick = remember(onSelect, profile) { FamilyProfileClick(onSelect, profile, 0) }
                FamilyProfileCard(profile, true, false, onClick)
            }
            8 -> {
                val viewModel = second as FamilyViewModel
                // If there is no current user, or that user has no display name, a fixed fallback
                // name is shown.
                val name = (first as SessionState).currentUser?.displayName ?: "\u6211\u81ea\u5df1"
                // Keyed only on the view model, so the name callback survives recompositions
                // caused by session state changes.
                val onNameChange = remember(viewModel) { SelfNameChange(viewModel, 0) }
                SelfProfileItem(name, onNameChange)
            }
            9 -> {
                val state = second as State<ExamResultUiState>
                // Both reads of value subscribe this branch to the exam result state, so text and
                // display mode update together.
                val text = state.value.resultText
                val displayMode: LanguageDisplayMode = state.value.displayMode
                val viewModel = first as ExamResultViewModel
                // Remember keeps one function object per view model across recompositions.
                val onDisplayModeChange = remember(viewModel) { viewModel::setDisplayMode }
                LanguageModeText(text, displayMode, onDisplayModeChange)
            }
            10 -> {
                // Only the outer Function2 and State types are checked here; the element types are
                // left to the card content.
                val onAction = first as Function2<*, *, *>
                val state = second as State<*>
                AppCard(contentPadding = PaddingValues(16.dp)) {
                    LiukHomeCardContent(onAction, state, 0)(this)
                }
            }
            11 -> {
                val viewModel = first as PracticeFilterViewModel
                // The all-chapters option counts as selected exactly when no chapter is set, and
                // reading value subscribes this item to filter changes.
                val selected = (second as State<PracticeFilterUiState>).value.chapter == null
                val onClick = remember(viewModel) { ViewModelAction(viewModel, 8) }
                FilterOptionItem(label = "\u5168\u90e8\u7ae0\u8282", onClick = onClick, selected = selected)
            }
            12 -> {
                val state = first as PracticeUiState
                // The state arrives as a plain value, not a State, so new question text reaches
                // this branch only through a new instance built by the caller.
                LanguageModeText(state.questionText, state.displayMode, second as (LanguageDisplayMode) -> Unit)
            }
            13 -> {
                val loading = (first as PracticeUiState).isLoading
                // The label switches on the same flag that is passed as isLoading, so text and
                // loading look stay in step.
                PrimaryButton(
                    text = if (loading) "\u52a0\u8f7d\u4e2d\u2026" else "\u4e0b\u4e00\u9898",
                    isLoading = loading,
                    onClick = second as () -> Unit,
                )
            }
            14 -> {
                val state = first as ReviewUiState
                LanguageModeText(state.detailText, state.displayMode, second as (LanguageDisplayMode) -> Unit)
            }
            15 -> {
                val state = first as ReviewUiState
                val onLoadMore = second as () -> Unit
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    // While more items load, the indicator replaces the button, so load more
                    // cannot be tapped again until isLoadingMore turns false.
                    if (state.isLoadingMore) {
                        LoadingIndicator()
                    } else {
                        AppTextButton(text = "\u52a0\u8f7d\u66f4\u591a", onClick = onLoadMore)
                    }
                }
            }
            16 -> {
                // The selection is writable and the state read-only; both go to
                // SelectionContentLambda inside the form section's content scope.
                val selection = first as MutableState<*>
                val state = second as State<*>
                FormSection("\u56de\u590d\u90ae\u4ef6\u8bed\u8a00", FormDefaults.sectionStyle()) {
                    SelectionContentLambda(selection, state, 1)(this)
                }
            }
            else -> {
                // Every kind not matched above lands here, including negatives and values above
                // 16, so first must be a click callback and second an AppLanguage.
                val onClick = first as () -> Unit
                val language = second as AppLanguage
                // The wrapper is remembered per callback; the unchecked cast throws at runtime
                // unless ForwardingAction can be used as a zero-argument function.
                val onItemClick = remember(onClick) { ForwardingAction(3, onClick) as () -> Unit }
                // Clickable comes before padding, so the 2 dp vertical padding lies inside the
                // tappable area.
                Surface(
                    modifier = Modifier.clickable(onClick = onItemClick).padding(vertical = 2.dp),
                    shape = RoundedCornerShape(12.dp),
                    color = AccentColor.copy(alpha = 0.08f),
                ) {
                    LanguageRowContent(language, 1)(this)
                }
            }
        }
    }
}
