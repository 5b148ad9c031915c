/*
 * Renders one indexed row or page of a question list and picks one of three layouts from the kind
 * given at construction: an exam result card, a mock exam page, or a clickable review card. The
 * untyped source and state values are cast on every call, so each kind needs its own pairing. Kind
 * 0 takes a question list and a result state holder. Kind 1 takes a mock state holder and uses
 * source only as a remember key and callback capture. Any other kind takes a review state as
 * source and an index callback as state.
 */
package app.galvilio.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.ComposeLambda
import app.ui.screens.MiscHelpers.Companion.reviewQuestionCard
import com.obberel.ilrtimer.domain.model.LiukQuestion

class ExamListContent(
    private val kind: Int,
    private val source: Any,
    private val state: Any,
) {
    /**
     * The index must lie inside the list for the chosen kind, or the lookup throws. The scope
     * argument is not used.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any, index: Int) {
        // 0: exam result list item, 1: mock exam pager page, otherwise: review list item
        when (kind) {
            0 -> {
                val questions = source as List<LiukQuestion>
                // Reading value during composition ties this item to the holder, so it redraws
                // when the result state changes.
                val uiState = (state as State<ExamResultUiState>).value
                // Display numbers are one-based, so index 0 shows as question 1.
                reviewQuestionCard(
                    question = questions[index],
                    index = index + 1,
                    secondaryLanguage = uiState.contentLang,
                    displayMode = uiState.displayMode,
                )
            }
            1 -> {
                val uiState = (state as State<LiukMockUiState>).value
                val question = uiState.questions[index]
                // A question with no entry in the answers map counts as unanswered and shows with
                // nothing selected.
                val selectedAnswers = uiState.answers[question.id] ?: emptySet()
                // The total is the list size: index 4 in a 20-question list shows as 5 of 20.
                MockQuestionPage(
                    question = question,
                    questionNumber = index + 1,
                    totalQuestions = uiState.questions.size,
                    selectedAnswers = selectedAnswers,
                    contentLang = uiState.contentLang,
                    displayMode = uiState.displayMode,
                    onToggleOption = remember(source, question) { ComposeLambda(12, source, question) } as (String) -> Unit,
                )
            }
            else -> {
                // For this kind the roles swap: state carries the click callback and source
                // carries the review state.
                val onReviewClick = state as (Int) -> Unit
                val uiState = source as LiukReviewUiState
                val question = uiState.items[index]
                // Keying on the callback and the index keeps one click wrapper per row across
                // recompositions and builds a new one only when either changes.
                val onClick = remember(onReviewClick, index) { ActionLambda(onReviewClick, index, 1) }
                Card(
                    onClick = { onClick.invoke() },
                    modifier = Modifier.fillMaxWidth(),
                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
                    elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
                    content = { ReviewListItemLambda(question, uiState, 3)(this, currentComposer, 0) },
                )
            }
        }
    }
}
