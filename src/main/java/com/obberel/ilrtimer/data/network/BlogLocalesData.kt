/*
 * Holds a supported string list and an hreflang string map, both empty by default.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlogLocalesData(
    val supported: List<String> = emptyList(),
    val hreflang: Map<String, String> = emptyMap(),
)
