/*
 * Fills a lazy list with the detail view of a mock exam result, and is passed around as a function
 * that takes the list scope. A summary row and a translation-toggle row always come first, and a
 * back row always comes last. While the toggle is on, it also adds a translation-language row,
 * when the language is not English, and one row per question. Both State values are read when
 * invoke runs, so the rows it adds reflect the toggle and the language at that moment.
 */
package app.galvilio.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.obberel.ilrtimer.domain.model.LiukMockDetailData

private class MockDetailListContent(
    private val items: List<QuestionNavState>,
    private val questionCount: Int,
    private val correctCount: Int,
    private val percentage: Double,
    private val passed: Boolean,
    private val timeLimit: Int,
    private val detailData: LiukMockDetailData?,
    private val showTranslation: MutableState<Boolean>,
    private val uiState: State<LiukExamUiState>,
    private val actions: LiukExamActions,
    private val onBack: () -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item {
            MockSummaryItemContent(
                detailData = detailData,
                questionCount = questionCount,
                correctCount = correctCount,
                percentage = percentage,
                passed = passed,
                timeLimit = timeLimit,
            )
        }

        scope.item {
            MockDetailListContent2(
                showTranslation = showTranslation,
            )
        }

        // Question rows are added only while the toggle is on. When it is off, only the summary,
        // toggle and back rows appear.
        if (showTranslation.value) {
            val translationLang = uiState.value.contentTranslationLanguageCode
            // This uses the same rule as BilingualText: "en" or any "en-" code means there is no
            // separate language to choose.
            val hasTranslation = translationLang != "en" && !translationLang.startsWith("en-")
            if (hasTranslation) {
                scope.item {
                    MockDetailListContent3(
                        actions = actions,
                        uiState = uiState,
                    )
                }
            }
            // Each row receives its index and looks up its own item, so the row count follows the
            // size of items.
            scope.items(
                count = items.size,
            ) { index ->
                MockDetailListContent4(
                    index = index,
                    item = items[index],
                    uiState = uiState,
                )
            }
        }

        scope.item {
            GradingContent2(
                onBack = onBack,
            )
        }
    }
}
