package app.galvilio.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens.MiscHelpers
import com.obberel.ilrtimer.domain.model.LiukQuestion

/**
 * The review pager: with no question chosen, the list of the loaded questions (ExamListContent 2),
 * a tap choosing one ([onIndexChange]); with one chosen, that question ([QuestionCard]), whose
 * previous button chooses the one before and whose next button is [onNext].
 */
@Composable
fun ReviewPager(state: LiukReviewUiState, onIndexChange: (Int?) -> Unit, onNext: () -> Unit) {
    val selected = state.selectedIndex
    if (selected == null) {
        LazyColumn(
            Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            items(state.items.size) { index -> ExamListContent(2, state, { i: Int -> onIndexChange(i) })(this, index) }
        }
    } else {
        val index = selected.coerceIn(0, state.items.size - 1)
        QuestionCard(state, state.items[index], index, { onIndexChange((index - 1).coerceAtLeast(0)) }, onNext)
    }
}

/**
 * One review question: its card (ReviewListItemLambda 1), the options with the right one and a
 * wrong last answer marked, its explanation (ReviewListItemLambda 2), and the pager bar below.
 */
@Composable
fun QuestionCard(state: LiukReviewUiState, item: LiukQuestion, index: Int, onPrev: () -> Unit, onNext: () -> Unit) {
    val correct = item.correctAnswerSet()
    val picked = (item.lastAnswer ?: item.userAnswer).orEmpty().map { it.uppercaseChar().toString() }.toSet()
    Column(Modifier.fillMaxSize()) {
        LazyColumn(
            Modifier.weight(1f),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            item { ReviewListItemLambda(item, state, 1)(this, currentComposer, 0) }
            items(item.options.size) { i ->
                val key = item.options[i]
                MiscHelpers.reviewOptionRow(
                    key, item.getOption(key), item.getTranslatedOption(key), state.contentLang, state.displayMode,
                    key in correct, key in picked && key !in correct,
                )
            }
            item { ReviewListItemLambda(item, state, 2)(this, currentComposer, 0) }
        }
        ReviewPagerBar(onPrev, index, state, onNext)()
    }
}
