/*
 * Page position and totals, each defaulted when its JSON key is absent.
 */
package com.obberel.ilrtimer.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiukPagination(
    val page       : Int = 1,
    val limit      : Int = 20,
    val total      : Int = 0,
    val totalPages : Int = 1
)
