/*
 * Holds a success flag, an optional FamilyShareRequest and an optional message, each with a
 * default.
 */
package com.obberel.ilrtimer.data.network

import com.obberel.ilrtimer.domain.model.FamilyShareRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FamilyShareEnvelope(
    val success: Boolean = true,
    val data: FamilyShareRequest? = null,
    val message: String? = null
)
