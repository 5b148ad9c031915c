/*
 * Wraps a list of FamilyShareRequest with a success flag and a message; a missing list defaults to
 * empty.
 */
package com.obberel.ilrtimer.data.network

import com.obberel.ilrtimer.domain.model.FamilyShareRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FamilyShareListEnvelope(
    val success: Boolean = true,
    val data: List<FamilyShareRequest> = emptyList(),
    val message: String? = null
)
