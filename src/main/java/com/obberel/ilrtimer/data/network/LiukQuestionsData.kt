/*
 * Holds an unpaged list of questions, defaulting to an empty list when the JSON omits it.
 */
package com.obberel.ilrtimer.data.network

import androidx.compose.runtime.internal.StabilityInferred
import com.obberel.ilrtimer.domain.model.LiukQuestion
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class LiukQuestionsData(
    val questions: List<LiukQuestion> = emptyList(),
)
