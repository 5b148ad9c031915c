/*
 * Moshi request body carrying a Google ID token and an optional preferred language.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoogleLoginRequest(
    @Json(name = "idToken") val idToken: String,
    val preferredLanguage: String? = null
)
