/*
 * Carries an optional language and set number; both default to null.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiukMockStartRequest(
    val lang: String? = null,
    val setNo: Int? = null
)
