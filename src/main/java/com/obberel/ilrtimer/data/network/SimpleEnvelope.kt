/*
 * Minimal response body: a success flag defaulting to true and an optional message.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimpleEnvelope(
    val success: Boolean = true,
    val message: String? = null
)
