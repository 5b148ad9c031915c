/*
 * A Moshi-serialised set number paired with a count that defaults to zero.
 */
package com.obberel.ilrtimer.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiukSetInfo(
    val setNo: Int,
    val count: Int = 0
)
