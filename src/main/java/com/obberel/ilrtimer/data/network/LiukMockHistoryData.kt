/*
 * Holds a list of LiukMockExamSummary entries and optional pagination; missing exams default to an
 * empty list.
 */
package com.obberel.ilrtimer.data.network

import com.obberel.ilrtimer.domain.model.LiukMockExamSummary
import com.obberel.ilrtimer.domain.model.LiukPagination
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiukMockHistoryData(
    val exams: List<LiukMockExamSummary> = emptyList(),
    val pagination: LiukPagination? = null,
)
