/*
 * JSON body for adding a family trip, in which only entry_date is required and the other fields
 * default to null.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateFamilyTripRequest(
    @Json(name = "entry_date") val entryDate: String,
    @Json(name = "exit_date") val exitDate: String? = null,
    val purpose: String? = null,
    val notes: String? = null
)
