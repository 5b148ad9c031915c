/*
 * Describes an account: only id is required; contact, profile and confirmation-time fields default
 * to null, and isVerified defaults to false.
 */
package com.obberel.ilrtimer.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class User(
    val id: String,
    val email: String? = null,
    val phone: String? = null,
    val displayName: String? = null,
    val avatarUrl: String? = null,
    val preferredLanguage: String? = null,
    val emailConfirmedAt: String? = null,
    val phoneConfirmedAt: String? = null,
    val isVerified: Boolean = false,
    @Json(name = "createdAt")
    val createdAt: String? = null
)
