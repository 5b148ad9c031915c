package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonClass

/** Response envelope: { success, data: { sets: [...] }, message } */
@JsonClass(generateAdapter = true)
data class LiukSetsEnvelope(
    val success: Boolean = true,
    val data: LiukSetsData? = null,
    val message: String? = null
)
