/*
 * Holds one violating period from JSON, mapping snake_case keys to camelCase properties. All five
 * properties are non-null and have no defaults.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ViolatingPeriodDto(
    @Json(name = "start_date") val startDate: String,
    @Json(name = "end_date") val endDate: String,
    @Json(name = "total_days") val totalDays: Int,
    @Json(name = "excess_days") val excessDays: Int,
    val description: String,
)
