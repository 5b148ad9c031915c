package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonClass

/**
 * Password reset code verification request body, with the same `{email, code}` shape as
 * [VerifyEmailRequest].
 */
@JsonClass(generateAdapter = true)
data class VerifyResetCodeRequest(
    val email: String,
    val code: String,
)
