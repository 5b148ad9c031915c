/*
 * Wraps a list of calculations, defaulting to empty, with a success flag and an optional message.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IlrCalculationListEnvelope(
    val success: Boolean = true,
    val data: List<IlrCalculationDto> = emptyList(),
    val message: String? = null,
)
