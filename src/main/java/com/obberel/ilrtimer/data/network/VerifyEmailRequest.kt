package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonClass

/**
 * Email verification request body: the email address and its verification code.
 */
@JsonClass(generateAdapter = true)
data class VerifyEmailRequest(
    val email: String,
    val code: String,
)
