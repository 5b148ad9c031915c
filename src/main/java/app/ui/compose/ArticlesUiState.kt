package app.ui.compose

import com.obberel.ilrtimer.domain.model.BlogArticle
import com.obberel.ilrtimer.domain.model.BlogArticleSummary

/**
 * The view model starts with an empty list, no article, no error.
 */
data class ArticlesUiState(
    val list: List<BlogArticleSummary>,
    val article: BlogArticle?,
    val loading: Boolean,
    val error: String?,
) {
    /** The list under the name the articles list screen reads it by. */
    val articles: List<BlogArticleSummary> get() = list
}
