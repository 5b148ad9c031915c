/*
 * Wraps a single blog article response with a success flag that defaults to true and an optional
 * message.
 */
package com.obberel.ilrtimer.data.network

import com.obberel.ilrtimer.domain.model.BlogArticle
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlogArticleEnvelope(
    val success: Boolean = true,
    val data: BlogArticle? = null,
    val message: String? = null,
)
