/*
 * Holds top-level metadata: chapter counts, sets, a question total, languages and optional exam
 * information, each with a default when absent.
 */
package com.obberel.ilrtimer.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiukMeta(
    val chapters: List<LiukChapterCount> = emptyList(),
    val sets: List<LiukSetInfo> = emptyList(),
    val totalQuestions: Int = 0,
    val availableLanguages: List<String> = emptyList(),
    val exam: LiukExamInfo? = null,
)
