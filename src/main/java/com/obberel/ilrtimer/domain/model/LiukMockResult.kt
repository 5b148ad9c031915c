/*
 * Moshi-serialisable result of one mock exam; the defaults give zero correct out of 24 questions,
 * against a pass mark of 18.
 */
package com.obberel.ilrtimer.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiukMockResult(
    val correctCount: Int = 0,
    val questionCount: Int = 24,
    val score: Double = 0.0,
    val passed: Boolean = false,
    val passMark: Int = 18,
    val timeTaken: Int? = null,
)
