/*
 * Pairs saved visa and travel record lists under snake_case keys; either list defaults to empty
 * when absent.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedRecordsBundle(
    @Json(name = "saved_visa_records") val savedVisaRecords: List<VisaRecordDto> = emptyList(),
    @Json(name = "saved_travel_records") val savedTravelRecords: List<TravelRecordDto> = emptyList(),
)
