/*
 * Pairs a chapter number with a count that defaults to 0 when not supplied.
 */
package com.obberel.ilrtimer.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiukChapterCount(
    val chapter: Int,
    val count: Int = 0
)
