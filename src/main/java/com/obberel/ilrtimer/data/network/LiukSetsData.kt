package com.obberel.ilrtimer.data.network

import com.obberel.ilrtimer.domain.model.LiukSetProgress
import com.squareup.moshi.JsonClass

/**
 * Response `data` object: `{ sets: [LiukSetProgress, ...] }`.
 */
@JsonClass(generateAdapter = true)
data class LiukSetsData(
    val sets: List<LiukSetProgress> = emptyList()
)
