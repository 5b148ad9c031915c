package com.obberel.ilrtimer.data.network

import com.obberel.ilrtimer.domain.model.User
import com.squareup.moshi.JsonClass

/**
 * Profile response envelope: a `{success, data, message}` object wrapping the [User].
 */
@JsonClass(generateAdapter = true)
data class UserProfileEnvelope(
    val success: Boolean = true,
    val data: User? = null,
    val message: String? = null,
)
