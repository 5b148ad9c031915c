package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonClass

// ── 模考 ──────────────────────────────────────────────────

@JsonClass(generateAdapter = true)
data class LiukMockAnswerRequest(
    val questionId: Int,
    val selectedAnswers: String,
    val timeSpent: Int = 0,
)
