/*
 * Wraps a single integer count, which defaults to 0 when none is given.
 */
package com.obberel.ilrtimer.data.network

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class LiukCountData(
    val count: Int = 0,
)
