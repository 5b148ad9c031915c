/*
 * Answer totals and accuracy; each field is zero when left out.
 */
package com.obberel.ilrtimer.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiukSubmitStatistics(
  val totalAnswered: Int = 0,
  val correctCount: Int = 0,
  val accuracy: Double = 0.0,
)
