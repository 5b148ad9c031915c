/*
 * Wraps a reply with a success flag defaulting to true, plus optional LiukMockStartData and a
 * message.
 */
package com.obberel.ilrtimer.data.network

import com.obberel.ilrtimer.domain.model.LiukMockStartData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiukMockStartEnvelope(
    val success: Boolean = true,
    val data: LiukMockStartData? = null,
    val message: String? = null
)
