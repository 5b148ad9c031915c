package com.obberel.ilrtimer.domain.model

import com.squareup.moshi.JsonClass

/** Submit answers 結果。 */
@JsonClass(generateAdapter = true)
data class LiukSubmitResult(
  val isCorrect: Boolean = false,
  val correctAnswers: String? = null,
  val explanation: String? = null,
  val statistics: LiukSubmitStatistics? = null,
)
