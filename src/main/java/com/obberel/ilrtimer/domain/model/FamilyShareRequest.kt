/*
 * Describes a request to share a family profile, with snake_case JSON keys. Only id and
 * family_profile_id must be present in JSON; every other field falls back to the default shown.
 */
package com.obberel.ilrtimer.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FamilyShareRequest(
    val id: String,
    @Json(name = "family_profile_id") val familyProfileId: String,
    @Json(name = "request_type") val requestType: String = "link",
    val status: String = "pending",
    val message: String? = null,
    @Json(name = "created_at") val createdAt: String? = null,
    @Json(name = "responded_at") val respondedAt: String? = null,
    @Json(name = "to_user_id") val toUserId: String? = null,
    @Json(name = "to_email") val toEmail: String? = null,
    @Json(name = "to_phone") val toPhone: String? = null,
    @Json(name = "profile_preview") val profilePreview: ProfilePreview? = null,
    @Json(name = "from_user") val fromUser: FromUserInfo? = null,
) {
    /**
     * Returns id under a second name; it holds no value of its own.
     */
    val requestId: String get() = id
}
