/*
 * Carries a legal inquiry body: name and message are required non-null strings, while email,
 * phone, service type and preferred language default to null.
 */
package com.obberel.ilrtimer.data.network

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class LegalInquiryRequest(
    val name: String,
    val email: String? = null,
    val phone: String? = null,
    val message: String,
    @Json(name = "serviceType")
    val serviceType: String? = null,
    @Json(name = "preferredLanguage")
    val preferredLanguage: String? = null,
)
