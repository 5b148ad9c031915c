/*
 * Holds one mock exam's result, with an empty id or null as the default for every field.
 * LiukMockDetailData reads these nullable fields through its exam property to get its score
 * values.
 */
package com.obberel.ilrtimer.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiukMockExamSummary(
    val id: String = "",
    val examId: String? = null,
    val score: Double? = null,
    val correctCount: Int? = null,
    val questionCount: Int? = null,
    val passed: Boolean? = null,
    val passMark: Int? = null,
    val timeTaken: Int? = null,
    val status: String? = null,
    val startedAt: String? = null,
    val completedAt: String? = null,
)
