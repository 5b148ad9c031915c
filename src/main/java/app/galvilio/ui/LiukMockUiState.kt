/*
 * An immutable snapshot of the mock exam screen, held in a state flow and replaced by copy on each
 * change.
 */
package app.galvilio.ui

import com.obberel.ilrtimer.domain.model.LiukQuestion
import com.obberel.ilrtimer.ui.liuk.LanguageDisplayMode

data class LiukMockUiState(
    val isLoading: Boolean,
    val error: String?,
    val examId: String?,
    val questions: List<LiukQuestion>,
    val answers: Map<Int, Set<String>>,
    val currentPage: Int,
    val remainingSeconds: Int,
    val timeLimitSeconds: Int,
    val passMark: Int,
    val submitting: Boolean,
    val completedExamId: String?,
    val showSubmitConfirm: Boolean,
    val showExitConfirm: Boolean,
    val contentLang: String,
    val displayMode: LanguageDisplayMode,
) {
    /**
     * A multi-choice question counts as answered only with exactly two options picked, so one or
     * three picked gives false; other questions need at least one.
     */
    fun isQuestionAnswered(q: LiukQuestion): Boolean {
        val selected = answers[q.id] ?: return false
        return if (q.isMultiChoice()) selected.size == 2 else selected.isNotEmpty()
    }
}

// The name the mock exam screen's pieces use for this state.
typealias MockExamUiState = LiukMockUiState
