/*
 * Request body holding an ILR grant date and an optional spouse-of-British flag, serialized via
 * Moshi.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IlrGrantDateRequest(
    @Json(name = "ilr_grant_date") val ilrGrantDate: String?,
    @Json(name = "is_spouse_of_british") val isSpouseOfBritish: Boolean? = null,
)
