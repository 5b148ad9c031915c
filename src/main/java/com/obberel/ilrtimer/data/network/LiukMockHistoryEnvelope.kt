/*
 * Wraps a reply with a success flag that defaults to true, plus optional data and message.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiukMockHistoryEnvelope(
    val success: Boolean = true,
    val data: LiukMockHistoryData? = null,
    val message: String? = null
)
