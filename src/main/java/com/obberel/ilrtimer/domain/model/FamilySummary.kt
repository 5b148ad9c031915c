/*
 * Holds a summary of days in the UK, trips and rolling-window day counts, read from and written to
 * JSON under the snake_case keys named in the @Json annotations.
 */
package com.obberel.ilrtimer.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so JSON missing any key still parses and the missing keys take the
 * values shown. The defaults agree with each other: a 180-day limit minus 0 days used leaves the
 * 180 days remaining.
 */
@JsonClass(generateAdapter = true)
data class FamilySummary(
    @Json(name = "as_of") val asOf: String? = null,
    @Json(name = "total_days_in_uk") val totalDaysInUK: Int = 0,
    @Json(name = "longest_trip_days") val longestTripDays: Int = 0,
    @Json(name = "current_trip_days") val currentTripDays: Int = 0,
    @Json(name = "current_trip_entry") val currentTripEntry: String? = null,
    @Json(name = "rolling_window_days") val rollingWindowDays: Int = 365,
    @Json(name = "rolling_limit_days") val rollingLimitDays: Int = 180,
    @Json(name = "rolling_days_used") val rollingDaysUsed: Int = 0,
    @Json(name = "rolling_days_remaining") val rollingDaysRemaining: Int = 180,
    @Json(name = "rolling_window_start") val rollingWindowStart: String? = null,
    @Json(name = "rolling_window_end") val rollingWindowEnd: String? = null,
    @Json(name = "peak_rolling_days") val peakRollingDays: Int = 0,
    @Json(name = "peak_rolling_window_start") val peakRollingWindowStart: String? = null,
    @Json(name = "peak_rolling_window_end") val peakRollingWindowEnd: String? = null,
    @Json(name = "single_visit_limit_days") val singleVisitLimitDays: Int = 180,
    @Json(name = "exceeds_rolling_limit") val exceedsRollingLimit: Boolean = false,
    @Json(name = "exceeds_single_visit") val exceedsSingleVisit: Boolean = false
)
