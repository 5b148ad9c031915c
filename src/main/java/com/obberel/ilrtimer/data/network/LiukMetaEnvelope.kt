/*
 * Response wrapper carrying LiukMeta; missing JSON keys default to success true and null data and
 * message.
 */
package com.obberel.ilrtimer.data.network

import com.obberel.ilrtimer.domain.model.LiukMeta
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class LiukMetaEnvelope(
    val success: Boolean = true,
    val data: LiukMeta? = null,
    val message: String? = null,
)
