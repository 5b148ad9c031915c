/*
 * Wraps a paged questions response with a success flag defaulting to true, optional data and an
 * optional message.
 */
package com.obberel.ilrtimer.data.network

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class LiukPagedQuestionsEnvelope(
    val success: Boolean = true,
    val data: LiukPagedQuestionsData? = null,
    val message: String? = null,
)
