package app.galvilio.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.screens.MiscHelpers.Companion.scoreCard
import com.obberel.ilrtimer.domain.model.LiukMockDetailData

class MockSummaryItemContent(
    private val correctCount: Int,
    private val questionCount: Int,
    private val percentage: Double,
    private val passed: Boolean,
    private val timeLimit: Int,
    private val detail: LiukMockDetailData?,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The pass mark is 0 and the time taken null when there is no detail or no exam in it. The
        // item scope is not used.
        scoreCard(
            correctCount = correctCount,
            totalCount = questionCount,
            percentage = percentage,
            passed = passed,
            passMark = detail?.passMark ?: 0,
            durationSeconds = detail?.exam?.timeTaken,
        )
    }
}
