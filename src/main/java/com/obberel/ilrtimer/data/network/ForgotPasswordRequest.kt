/*
 * Password reset body with a required email and an optional preferredLanguage.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForgotPasswordRequest(
    val email: String,
    val preferredLanguage: String? = null,
)
