/*
 * Carries an exam id, time limit, pass mark, optional start time and question list, with a default
 * for every field so missing JSON keys fall back.
 */
package com.obberel.ilrtimer.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiukMockStartData(
    val examId          : String        = "",
    val timeLimitSeconds: Int           = 2700,
    val passMark        : Int           = 18,
    val startedAt       : String?       = null,
    val questions       : List<LiukQuestion> = emptyList()
)
