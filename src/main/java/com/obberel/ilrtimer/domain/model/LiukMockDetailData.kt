package com.obberel.ilrtimer.domain.model

import com.squareup.moshi.JsonClass

/**
 * Both properties have defaults, so an empty object parses to a null exam and no questions.
 */
@JsonClass(generateAdapter = true)
data class LiukMockDetailData(
    val exam: LiukMockExamSummary? = null,
    val questions: List<LiukQuestion> = emptyList(),
) {
    // The exam's score as the result screen's score card reads it; without a count the questions are the total.
    val correctCount: Int get() = exam?.correctCount ?: 0
    val totalCount: Int get() = exam?.questionCount ?: questions.size
    val percentage: Double get() = exam?.score ?: 0.0
    val passed: Boolean get() = exam?.passed == true
    val passMark: Int get() = exam?.passMark ?: 0
    val durationSeconds: Int? get() = exam?.timeTaken
}
