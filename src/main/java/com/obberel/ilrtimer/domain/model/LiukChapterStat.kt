/*
 * Holds a per-chapter tally, where attempted, correct and total fall back to zero when a key is
 * absent.
 */
package com.obberel.ilrtimer.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiukChapterStat(
    val chapter: Int,
    val attempted: Int = 0,
    val correct: Int = 0,
    val total: Int = 0,
)
