package com.obberel.ilrtimer.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Full absence analysis breakdown.
 */
@JsonClass(generateAdapter = true)
data class AbsenceBreakdownDto(
    @Json(name = "total_absence_days") val totalAbsenceDays: Int = 0,
    @Json(name = "permitted_absence_days") val permittedAbsenceDays: Int = 0,
    @Json(name = "countable_absence_days") val countableAbsenceDays: Int = 0,
    @Json(name = "violating_periods") val violatingPeriods: List<ViolatingPeriodDto> = emptyList(),
    @Json(name = "longest_single_absence") val longestSingleAbsence: Int = 0,
    @Json(name = "absences_by_year") val absencesByYear: Map<String, Int> = emptyMap(),
    @Json(name = "pre_2024_april_11_days") val pre2024April11Days: Int? = null,
    @Json(name = "post_2024_april_11_days") val post2024April11Days: Int? = null,
    @Json(name = "peak_rolling_window_start") val peakRollingWindowStart: String? = null,
    @Json(name = "peak_rolling_window_end") val peakRollingWindowEnd: String? = null,
    @Json(name = "peak_rolling_window_days") val peakRollingWindowDays: Int? = null,
)
