/*
 * Wraps a reply with a success flag defaulting to true, plus optional LiukMockResult data and a
 * message.
 */
package com.obberel.ilrtimer.data.network

import com.obberel.ilrtimer.domain.model.LiukMockResult
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiukMockResultEnvelope(
    val success: Boolean = true,
    val data: LiukMockResult? = null,
    val message: String? = null
)
