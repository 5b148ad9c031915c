package com.obberel.ilrtimer.data.network

import com.obberel.ilrtimer.domain.model.BlogArticleSummary
import com.squareup.moshi.JsonClass

/**
 * Body of [BlogArticlesEnvelope]: article summaries plus total count.
 */
@JsonClass(generateAdapter = true)
data class BlogArticlesData(
    val articles: List<BlogArticleSummary> = emptyList(),
    val total: Int = 0,
)
