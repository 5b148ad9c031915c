package com.obberel.ilrtimer.data.network

import com.obberel.ilrtimer.domain.model.LiukStats
import com.squareup.moshi.JsonClass

/** Response envelope: { success, data, message } */
@JsonClass(generateAdapter = true)
data class LiukStatsEnvelope(
    val success: Boolean = true,
    val data: LiukStats? = null,
    val message: String? = null
)
