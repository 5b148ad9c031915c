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
) {
    // The names the filter body (app.family.ui.LiukPracticeFilterContent) reads.
    val selectedMode: LiukPracticeMode get() = mode
    val isLoggedIn: Boolean get() = isAuthenticated
    val errorMessage: String? get() = notice
}

// The same state under the name its view model and the practice-filter screens use.
typealias PracticeFilterUiState = LiukPracticeFilterUiState
