/*
 * Models the top-level auth response, where the user and tokens may arrive at top level or inside
 * data; success defaults to true when it is omitted.
 */
package com.obberel.ilrtimer.data.network

import com.obberel.ilrtimer.domain.model.User
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthEnvelope(
    val success: Boolean = true,
    val message: String? = null,
    val code: String? = null,
    val token: String? = null,
    @Json(name = "access_token") val accessToken: String? = null,
    val user: User? = null,
    val data: AuthData? = null,
) {
    /** The top-level [user], or else the one nested in [data]. */
    val user_: User?
        get() = user ?: data?.user
}
