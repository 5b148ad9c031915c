package app.galvilio.ui

import com.obberel.ilrtimer.ui.liuk.LiukPracticeMode

/**
 * Immutable state for the practice filter. Updates replace the whole value via copy().
 */
data class LiukPracticeFilterUiState(
    val mode: LiukPracticeMode,
    val chapter: Int?,
    val questionCount: Int?,
    val isCountLoading: Boolean,
    val isAuthenticated: Boolean,
    val notice: String?,
)

// The same state under the name its view model and the practice-filter screens use.
typealias PracticeFilterUiState = LiukPracticeFilterUiState
