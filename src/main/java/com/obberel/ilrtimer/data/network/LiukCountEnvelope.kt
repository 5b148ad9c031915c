/*
 * Response wrapper whose missing keys default to success true and null data and message.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class LiukCountEnvelope(
    val success: Boolean = true,
    val data: LiukCountData? = null,
    val message: String? = null,
)
