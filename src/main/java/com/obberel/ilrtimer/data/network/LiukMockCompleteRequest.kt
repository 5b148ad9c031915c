/*
 * Request body holding the time taken, which defaults to 0.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiukMockCompleteRequest(
    val timeTaken: Int = 0,
)
