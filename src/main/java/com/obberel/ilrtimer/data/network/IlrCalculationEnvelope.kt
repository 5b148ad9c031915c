/*
 * Wraps one optional calculation with a success flag, defaulting to true, and an optional message.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IlrCalculationEnvelope(
    val success: Boolean = true,
    val data: IlrCalculationDto? = null,
    val message: String? = null,
)
