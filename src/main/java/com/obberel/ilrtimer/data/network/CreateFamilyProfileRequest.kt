/*
 * Defines the JSON body for creating a family profile. The Kotlin property names map to snake_case
 * keys through @Json, and Moshi serializes the class with a generated adapter.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Callers need pass only displayName, since every other field has a default, for example a 180-day
 * rolling limit within a 365-day window.
 */
@JsonClass(generateAdapter = true)
data class CreateFamilyProfileRequest(
    @Json(name = "display_name") val displayName: String,
    val relationship: String? = null,
    @Json(name = "visa_category") val visaCategory: String = "standard_visitor",
    @Json(name = "visa_type_detail") val visaTypeDetail: String? = null,
    @Json(name = "visa_start_date") val visaStartDate: String? = null,
    @Json(name = "visa_end_date") val visaEndDate: String? = null,
    @Json(name = "max_stay_per_visit_days") val maxStayPerVisitDays: Int = 180,
    @Json(name = "rolling_window_days") val rollingWindowDays: Int = 365,
    @Json(name = "rolling_limit_days") val rollingLimitDays: Int = 180,
    @Json(name = "is_self") val isSelf: Boolean = false,
    val notes: String? = null
)
