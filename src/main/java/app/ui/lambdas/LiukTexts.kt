package app.ui.lambdas

import app.galvilio.ui.LiukExamResultUiState
import app.galvilio.ui.LiukPracticeUiState
import app.galvilio.ui.LiukReviewUiState
import app.galvilio.ui.PracticeViewModel
import com.obberel.ilrtimer.domain.model.LiukQuestion
import com.obberel.ilrtimer.ui.liuk.LanguageDisplayMode
import kotlinx.coroutines.flow.update

// Members of the LIUK view model and states that ScreenLambda2 reads: the texts it shows and the display-mode switch.

/** Picking a display mode shows it on the result at once. */
fun PracticeViewModel.setDisplayMode(mode: LanguageDisplayMode) {
    mutableState.update { it.copy(displayMode = mode) }
}

private fun LiukQuestion?.text(): String = this?.question ?: ""

/** The questions of the exam shown, one a line. */
val LiukExamResultUiState.resultText: String
    get() = detail?.questions.orEmpty().joinToString("\n") { it.question }

/** The question being answered. */
val LiukPracticeUiState.questionText: String
    get() = queue.getOrNull(index).text()

/** The question picked in the review list. */
val LiukReviewUiState.detailText: String
    get() = selectedIndex?.let { items.getOrNull(it) }.text()

