/*
 * Feedback body with a required integer rating and an optional message and email.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackRequest(
    val rating: Int,
    val message: String? = null,
    val email: String? = null,
)
