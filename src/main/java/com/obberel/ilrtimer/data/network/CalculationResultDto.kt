package com.obberel.ilrtimer.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Calculation result; snake_case JSON names are mapped via @Json.
 */
@JsonClass(generateAdapter = true)
data class CalculationResultDto(
    @Json(name = "is_eligible") val isEligible: Boolean = false,
    @Json(name = "total_residence_days") val totalResidenceDays: Int = 0,
    @Json(name = "required_days") val requiredDays: Int = 0,
    @Json(name = "total_absence_days") val totalAbsenceDays: Int = 0,
    @Json(name = "max_allowed_absence_days") val maxAllowedAbsenceDays: Int? = null,
    val route: String? = null,
    val issues: List<String> = emptyList(),
    val warnings: List<String> = emptyList(),
    @Json(name = "detailed_breakdown") val detailedBreakdown: AbsenceBreakdownDto? = null,
    @Json(name = "recommended_actions") val recommendedActions: List<String> = emptyList(),
    @Json(name = "calculation_date") val calculationDate: String? = null,
    @Json(name = "used_optimal_end_date") val usedOptimalEndDate: String? = null,
)
