package com.obberel.ilrtimer.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so an empty JSON object parses.
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class FromUserInfo(
    val id: String? = null,
    val email: String? = null,
    val phone: String? = null,
    @Json(name = "display_name") val displayName: String? = null,
) {
    // The names the incoming request card reads: the sender's name and how to reach them.
    val nickname: String? get() = displayName

    val contact: String? get() = email ?: phone
}
