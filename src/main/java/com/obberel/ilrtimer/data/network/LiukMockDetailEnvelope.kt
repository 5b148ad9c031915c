/*
 * Wraps a success flag, an optional LiukMockDetailData payload and an optional message, each with
 * a default.
 */
package com.obberel.ilrtimer.data.network

import com.obberel.ilrtimer.domain.model.LiukMockDetailData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiukMockDetailEnvelope(
    val success: Boolean = true,
    val data: LiukMockDetailData? = null,
    val message: String? = null,
)
