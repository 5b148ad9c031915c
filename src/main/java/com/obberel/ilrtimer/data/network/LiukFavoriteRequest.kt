package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonClass

// ── 收藏请求 ──────────────────────────────────────────────

@JsonClass(generateAdapter = true)
data class LiukFavoriteRequest(
    val questionId: Int,
    val action: String,
)
