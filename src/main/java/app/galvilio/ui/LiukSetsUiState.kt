/*
 * The defaults start in loading with no error, no sets and isAuthenticated false.
 */
package app.galvilio.ui

import com.obberel.ilrtimer.domain.model.LiukSetProgress

data class LiukSetsUiState(
    val isLoading: Boolean = true,
    val error: String? = null,
    val sets: List<LiukSetProgress> = emptyList(),
    val isAuthenticated: Boolean = false,
)
