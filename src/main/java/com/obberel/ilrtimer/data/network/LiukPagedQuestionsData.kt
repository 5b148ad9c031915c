/*
 * Holds one page of questions and optional pagination; a missing questions list becomes empty and
 * missing pagination stays null.
 */
package com.obberel.ilrtimer.data.network

import androidx.compose.runtime.internal.StabilityInferred
import com.obberel.ilrtimer.domain.model.LiukPagination
import com.obberel.ilrtimer.domain.model.LiukQuestion
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class LiukPagedQuestionsData(
    val questions: List<LiukQuestion> = emptyList(),
    val pagination: LiukPagination? = null,
)
