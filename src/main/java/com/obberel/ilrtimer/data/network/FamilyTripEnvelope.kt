/*
 * Response wrapper holding one optional FamilyTrip; all three fields have defaults, so any of them
 * may be missing.
 */
package com.obberel.ilrtimer.data.network

import com.obberel.ilrtimer.domain.model.FamilyTrip
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FamilyTripEnvelope(
    val success: Boolean = true,
    val data: FamilyTrip? = null,
    val message: String? = null,
)
