/*
 * Moshi model of a stored calculation where only id and route are required. Snake_case JSON keys
 * map to camelCase properties. Missing lists default to empty, and a missing isAnonymous defaults
 * to false.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IlrCalculationDto(
    val id: String,
    @Json(name = "user_id") val userId: String? = null,
    @Json(name = "calculation_name") val calculationName: String? = null,
    val route: String,
    @Json(name = "visa_records") val visaRecords: List<VisaRecordDto> = emptyList(),
    @Json(name = "travel_records") val travelRecords: List<TravelRecordDto> = emptyList(),
    val result: CalculationResultDto? = null,
    @Json(name = "is_anonymous") val isAnonymous: Boolean = false,
    @Json(name = "created_at") val createdAt: String? = null,
    @Json(name = "updated_at") val updatedAt: String? = null
)
