/*
 * Wraps an article-list response; absent keys become success true, empty data and a null message.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlogArticlesEnvelope(
    val success: Boolean = true,
    val data: BlogArticlesData = BlogArticlesData(),
    val message: String? = null,
)
