/*
 * Describes a user's notification settings as nine on/off switches, one for each channel (SMS,
 * email, push) and message kind, plus a preferred language, and maps each Kotlin property to its
 * snake_case JSON key.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field has a default of true or "en", so NotificationPreferences() means every switch is on
 * and the language is English.
 */
@JsonClass(generateAdapter = true)
data class NotificationPreferences(
    @Json(name = "sms_enabled")
    val smsEnabled: Boolean = true,
    @Json(name = "email_enabled")
    val emailEnabled: Boolean = true,
    @Json(name = "push_enabled")
    val pushEnabled: Boolean = true,
    @Json(name = "sms_consultation_updates")
    val smsConsultationUpdates: Boolean = true,
    @Json(name = "email_consultation_updates")
    val emailConsultationUpdates: Boolean = true,
    @Json(name = "push_consultation_updates")
    val pushConsultationUpdates: Boolean = true,
    @Json(name = "sms_marketing")
    val smsMarketing: Boolean = true,
    @Json(name = "email_marketing")
    val emailMarketing: Boolean = true,
    @Json(name = "push_marketing")
    val pushMarketing: Boolean = true,
    @Json(name = "preferred_language")
    val preferredLanguage: String = "en",
)
