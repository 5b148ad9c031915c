package com.obberel.ilrtimer.data.network

import com.obberel.ilrtimer.domain.model.LiukSubmitResult
import com.squareup.moshi.JsonClass

/**
 * Response wrapper whose data is a [LiukSubmitResult].
 */
@JsonClass(generateAdapter = true)
data class LiukSubmitEnvelope(
    val success: Boolean = true,
    val data: LiukSubmitResult? = null,
    val message: String? = null
)
