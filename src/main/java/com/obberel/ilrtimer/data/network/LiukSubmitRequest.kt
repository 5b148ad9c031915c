package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonClass

/**
 * Request body carrying the question, the selected answers and the time spent.
 */
@JsonClass(generateAdapter = true)
data class LiukSubmitRequest(
    val questionId: Int,
    val selectedAnswers: String,
    val timeSpent: Int = 0
)
