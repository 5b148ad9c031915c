/*
 * This is the request body for email registration, where only email and password are required and
 * the other two fields default to null.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailRegisterRequest(
    val email: String,
    val password: String,
    @Json(name = "displayName") val displayName: String? = null,
    val preferredLanguage: String? = null,
)
