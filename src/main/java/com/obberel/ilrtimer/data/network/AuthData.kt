/*
 * Holds the nested auth payload; every field is nullable and defaults to null, so any JSON key
 * that is absent stays null.
 */
package com.obberel.ilrtimer.data.network

import com.obberel.ilrtimer.domain.model.User
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthData(
    val token: String? = null,
    @Json(name = "access_token") val accessToken: String? = null,
    val user: User? = null,
    val shouldLogin: Boolean? = null,
    val requiresEmailVerification: Boolean? = null,
)
