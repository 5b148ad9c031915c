/*
 * Moshi-serialisable mock exam totals; the defaults mean no exams taken and no best score.
 */
package com.obberel.ilrtimer.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiukMockExamsStat(
    val total: Int = 0,
    val passed: Int = 0,
    val bestScore: Double? = null,
)
