/*
 * This is the response wrapper for a list of FamilyProfile, where data defaults to an empty list
 * rather than null and success defaults to true.
 */
package com.obberel.ilrtimer.data.network

import com.obberel.ilrtimer.domain.model.FamilyProfile
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FamilyProfileListEnvelope(
    val success: Boolean = true,
    val data: List<FamilyProfile> = emptyList(),
    val message: String? = null,
)
