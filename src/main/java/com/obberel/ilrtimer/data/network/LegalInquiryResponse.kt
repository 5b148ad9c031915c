/*
 * Holds a legal inquiry reply; success defaults to true, and the JSON key reference_number maps to
 * referenceNumber.
 */
package com.obberel.ilrtimer.data.network

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class LegalInquiryResponse(
    val success: Boolean = true,
    val message: String? = null,
    @Json(name = "reference_number")
    val referenceNumber: String? = null,
)
