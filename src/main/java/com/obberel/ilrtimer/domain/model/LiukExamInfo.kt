/*
 * Describes the exam; an absent key falls back to 24 questions, 2700 seconds, a pass mark of 18
 * and no fee.
 */
package com.obberel.ilrtimer.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiukExamInfo(
    val questionCount: Int = 24,
    val timeLimitSeconds: Int = 2700,
    val passMark: Int = 18,
    val fee: String? = null,
)
