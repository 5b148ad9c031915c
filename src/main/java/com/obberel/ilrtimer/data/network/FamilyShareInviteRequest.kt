/*
 * Body of a family share invite with snake_case JSON keys; requestType defaults to "link" and the
 * contact fields are optional.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FamilyShareInviteRequest(
    @Json(name = "request_type") val requestType: String = "link",
    @Json(name = "to_email") val toEmail: String? = null,
    @Json(name = "to_phone") val toPhone: String? = null,
    val message: String? = null
)
