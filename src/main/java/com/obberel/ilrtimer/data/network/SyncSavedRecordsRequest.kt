/*
 * Request body syncing saved visa and travel records, both optional lists.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SyncSavedRecordsRequest(
    @Json(name = "saved_visa_records") val savedVisaRecords: List<VisaRecordDto>? = null,
    @Json(name = "saved_travel_records") val savedTravelRecords: List<TravelRecordDto>? = null,
)
