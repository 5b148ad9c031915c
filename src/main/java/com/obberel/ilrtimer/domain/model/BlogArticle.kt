/*
 * Holds one blog article as decoded from JSON by Moshi, with snake_case keys mapped to camelCase
 * properties through @Json names. Only id, title and content have no defaults, so an article
 * missing any of them fails to decode.
 */
package com.obberel.ilrtimer.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use a generated adapter for this type rather than reflection.
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class BlogArticle(
    val id: String,
    val slug: String? = null,
    val title: String,
    val summary: String? = null,
    val content: String,
    val category: String? = null,
    val tags: List<String> = emptyList(),
    @Json(name = "cover_image_url") val coverImageUrl: String? = null,
    @Json(name = "author_name") val authorName: String? = null,
    @Json(name = "published_at") val publishedAt: String? = null,
    @Json(name = "updated_at") val updatedAt: String? = null,
    @Json(name = "view_count") val viewCount: Int = 0,
    @Json(name = "available_locales") val availableLocales: List<String> = emptyList(),
    @Json(name = "meta_description") val metaDescription: String? = null,
    @Json(name = "meta_keywords") val metaKeywords: String? = null
)
