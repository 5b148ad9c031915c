/*
 * Wraps notification preferences with a success flag and an optional message, and each part has a
 * default.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationPrefsEnvelope(
    val success: Boolean = true,
    val data: NotificationPreferences = NotificationPreferences(),
    val message: String? = null,
)
