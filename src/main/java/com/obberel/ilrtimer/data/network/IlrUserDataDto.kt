/*
 * Mirrors the ILR user record as exchanged in JSON: identity, route, visa and travel history, and
 * the latest eligibility calculation.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IlrUserDataDto(
    @Json(name = "user_id")              val userId: String? = null,
    val route: String? = null,
    @Json(name = "visa_records")         val visaRecords: List<VisaRecordDto> = emptyList(),
    @Json(name = "travel_records")       val travelRecords: List<TravelRecordDto> = emptyList(),
    @Json(name = "earliest_eligible_date") val earliestEligibleDate: String? = null,
    @Json(name = "is_eligible")          val isEligible: Boolean = false,
    @Json(name = "last_calculation_result") val lastCalculationResult: CalculationResultDto? = null,
    @Json(name = "last_calculated_at")   val lastCalculatedAt: String? = null,
    @Json(name = "ilr_grant_date")      val ilrGrantDate: String? = null,
    @Json(name = "is_spouse_of_british") val isSpouseOfBritish: Boolean = false
)
