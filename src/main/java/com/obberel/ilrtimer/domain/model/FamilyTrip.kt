/*
 * Holds one trip record with snake_case JSON names. Only id and entryDate have no default, so the
 * generated adapter requires them; every other field defaults to null when absent.
 */
package com.obberel.ilrtimer.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class FamilyTrip(
    val id: String,
    @Json(name = "family_profile_id") val familyProfileId: String? = null,
    @Json(name = "entry_date") val entryDate: String,
    @Json(name = "exit_date") val exitDate: String? = null,
    val purpose: String? = null,
    val notes: String? = null,
    @Json(name = "created_at") val createdAt: String? = null,
    @Json(name = "updated_at") val updatedAt: String? = null,
)
