/*
 * Request body carrying the email to verify and an optional language preference.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendEmailVerificationRequest(
    val email: String,
    val preferredLanguage: String? = null
)
