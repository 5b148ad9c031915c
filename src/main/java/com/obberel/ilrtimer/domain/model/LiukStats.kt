/*
 * Holds overall answer counts and accuracy with per-chapter, per-set and mock-exam breakdowns;
 * every field has a default, so missing keys still decode.
 */
package com.obberel.ilrtimer.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiukStats(
    val attempted: Int = 0,
    val correct: Int = 0,
    val wrong: Int = 0,
    val favorites: Int = 0,
    val accuracy: Double = 0.0,
    val perChapter: List<LiukChapterStat> = emptyList(),
    val perSet: List<LiukSetProgress> = emptyList(),
    val mockExams: LiukMockExamsStat? = null
)
