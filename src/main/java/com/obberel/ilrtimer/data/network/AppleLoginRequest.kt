/*
 * Request body for an Apple sign-in: a required identity token plus an optional email, full name
 * and preferred language.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppleLoginRequest(
    @Json(name = "idToken") val idToken: String,
    val email: String? = null,
    @Json(name = "fullName") val fullName: String? = null,
    val preferredLanguage: String? = null,
)
