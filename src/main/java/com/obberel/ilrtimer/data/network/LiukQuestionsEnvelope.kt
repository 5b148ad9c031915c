package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonClass

/** Response envelope: { success, data, message } */
@JsonClass(generateAdapter = true)
data class LiukQuestionsEnvelope(
    val success: Boolean = true,
    val data: LiukQuestionsData? = null,
    val message: String? = null
)
