/*
 * Generic response wrapper: a success flag, an optional message and an optional typed data
 * payload.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiEnvelope<T>(
    val success: Boolean = true,
    val message: String? = null,
    val data: T? = null,
)
