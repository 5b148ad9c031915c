/*
 * Immutable snapshot of the review screen that LiukReviewViewModel replaces through copy(); page
 * and totalPages drive paging, and selectedIndex points into items.
 */
package app.galvilio.ui

import com.obberel.ilrtimer.domain.model.LiukQuestion
import com.obberel.ilrtimer.ui.liuk.LanguageDisplayMode

data class LiukReviewUiState(
    val isLoading: Boolean,
    val isLoadingMore: Boolean,
    val error: String?,
    val items: List<LiukQuestion>,
    val page: Int,
    val totalPages: Int,
    val total: Int,
    val selectedIndex: Int?,
    val contentLang: String?,
    val displayMode: LanguageDisplayMode
)
