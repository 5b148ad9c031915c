/*
 * This is the response wrapper for a single FamilyProfile, where success defaults to true and data
 * and message default to null.
 */
package com.obberel.ilrtimer.data.network

import com.obberel.ilrtimer.domain.model.FamilyProfile
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FamilyProfileEnvelope(
    val success: Boolean = true,
    val data: FamilyProfile? = null,
    val message: String? = null,
)
