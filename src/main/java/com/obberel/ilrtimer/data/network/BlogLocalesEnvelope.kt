package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonClass

/**
 * Top-level envelope matching the `{success, data, message}` shape.
 */
@JsonClass(generateAdapter = true)
data class BlogLocalesEnvelope(
    val success: Boolean = true,
    val data: BlogLocalesData = BlogLocalesData(),
    val message: String? = null,
)
