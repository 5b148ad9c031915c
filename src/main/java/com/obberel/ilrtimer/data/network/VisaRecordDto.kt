/*
 * Holds one visa record for network JSON, with four required strings, three nullable strings and
 * two defaulted booleans.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VisaRecordDto(
    val id: String? = null,
    val visaType: String,
    val grantDate: String,
    val validFrom: String,
    val expiryDate: String,
    val isCurrentVisa: Boolean = false,
    val globalTalentEndorsement: String? = null,
    val sponsorDetails: String? = null,
    val isMainApplicant: Boolean = true
)
