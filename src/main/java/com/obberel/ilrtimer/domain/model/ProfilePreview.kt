/*
 * Summarises a profile: a required display name plus an optional relationship and visa category,
 * read from snake_case JSON keys.
 */
package com.obberel.ilrtimer.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfilePreview(
    @Json(name = "display_name")
    val displayName: String,
    val relationship: String? = null,
    @Json(name = "visa_category")
    val visaCategory: String? = null
) {
    /**
     * Alias computed from displayName; the adapter neither reads nor writes it.
     */
    val name: String get() = displayName
}
