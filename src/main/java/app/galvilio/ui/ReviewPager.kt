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
import app.ui.lambdas.ScreenLambda2
import com.obberel.ilrtimer.domain.model.LiukQuestion
import com.obberel.ilrtimer.ui.liuk.LanguageDisplayMode

/**
 * The review list, as the review body (ComposeScreenLambda 0) calls it while no question is chosen: the loaded
 * questions (ExamListContent 2), a tap choosing one ([onIndexChange]); the chosen one the body draws as [QuestionCard].
 */
@Composable
fun ReviewPager(state: LiukReviewUiState, onIndexChange: (Int?) -> Unit, onNext: () -> Unit) {
    LazyColumn(
        Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        items(state.items.size) { index -> ExamListContent(2, state, { i: Int -> onIndexChange(i) })(this, index) }
    }
}

/**
 * One review question: the display-mode choice (ScreenLambda2 14), its card (ReviewListItemLambda 1), the options with the right one and a
 * wrong last answer marked, its explanation (ReviewListItemLambda 2), and the pager bar below.
 */
@Composable
fun QuestionCard(state: LiukReviewUiState, item: LiukQuestion, index: Int, onPrev: () -> Unit, onNext: () -> Unit, onModeChange: (LanguageDisplayMode) -> Unit) {
    val correct = item.correctAnswerSet()
    val picked = (item.lastAnswer ?: item.userAnswer).orEmpty().map { it.uppercaseChar().toString() }.toSet()
    Column(Modifier.fillMaxSize()) {
        LazyColumn(
            Modifier.weight(1f),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            item { ScreenLambda2(14, state, onModeChange)(this) }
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
