/*
 * Immutable snapshot of the home screen: loading and sign-in flags, optional meta and stats,
 * recent mock exams and an optional error.
 */
package app.galvilio.ui

import com.obberel.ilrtimer.domain.model.LiukMeta
import com.obberel.ilrtimer.domain.model.LiukMockExamSummary
import com.obberel.ilrtimer.domain.model.LiukStats

data class LiukHomeUiState(
    val isLoading: Boolean,
    val meta: LiukMeta?,
    val stats: LiukStats?,
    val recentExams: List<LiukMockExamSummary>,
    val isAuthenticated: Boolean,
    val error: String?
)
