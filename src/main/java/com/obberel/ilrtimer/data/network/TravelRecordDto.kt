/*
 * Carries one travel absence as JSON through a Moshi-generated adapter; the exit and entry dates
 * are plain strings and the only fields without defaults.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TravelRecordDto(
    val id: String? = null,
    val exitDate: String,
    val entryDate: String,
    val reason: String = "",
    val destination: String = "",
    val permittedAbsenceType: String? = null,
    val hasEvidenceForPermittedAbsence: Boolean = false,
    val evidenceDescription: String = "",
    val sponsorApproval: Boolean = false
)
