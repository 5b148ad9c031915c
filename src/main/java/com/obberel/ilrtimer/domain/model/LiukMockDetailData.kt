package com.obberel.ilrtimer.domain.model

import com.squareup.moshi.JsonClass

/**
 * Both properties have defaults, so an empty object parses to a null exam and no questions.
 */
@JsonClass(generateAdapter = true)
data class LiukMockDetailData(
    val exam: LiukMockExamSummary? = null,
    val questions: List<LiukQuestion> = emptyList(),
)
