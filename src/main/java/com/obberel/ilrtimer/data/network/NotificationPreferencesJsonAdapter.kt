/*
 * Converts NotificationPreferences to and from a JSON object with snake_case keys. Reading walks
 * the object once and matches each key against a fixed option list. It holds found values in
 * nullable locals and fills any unseen field with a default when the object ends. Writing emits
 * all ten keys in a fixed order. Two inner adapters from the Moshi instance handle the individual
 * values.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NotificationPreferencesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationPreferences>() {
    /**
     * The position of each key here is the index matched by the when branches in fromJson, so
     * reordering or inserting a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sms_enabled", "email_enabled", "push_enabled",
            "sms_consultation_updates", "email_consultation_updates",
            "push_consultation_updates", "sms_marketing", "email_marketing", "push_marketing",
            "preferred_language")

    /**
     * One Boolean adapter is shared by all nine switch fields for both reading and writing.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "smsEnabled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "preferredLanguage")

    public override fun toString(): String = "GeneratedJsonAdapter(NotificationPreferences)"

    public override fun fromJson(reader: JsonReader): NotificationPreferences {
        // Null here means the key has not been seen yet; explicit JSON nulls never reach these
        // locals because each branch throws on them.
        var smsEnabled: Boolean? = null
        var emailEnabled: Boolean? = null
        var pushEnabled: Boolean? = null
        var smsConsultationUpdates: Boolean? = null
        var emailConsultationUpdates: Boolean? = null
        var pushConsultationUpdates: Boolean? = null
        var smsMarketing: Boolean? = null
        var emailMarketing: Boolean? = null
        var pushMarketing: Boolean? = null
        var preferredLanguage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key; if a key
            // appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // A key that is present with a null value is rejected with an error naming both
                // the property and the JSON key, unlike a missing key, which falls back to its
                // default.
                0 -> smsEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "smsEnabled", "sms_enabled", reader)
                1 -> emailEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "emailEnabled", "email_enabled", reader)
                2 -> pushEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pushEnabled", "push_enabled", reader)
                3 -> smsConsultationUpdates = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("smsConsultationUpdates",
                        "sms_consultation_updates", reader)
                4 -> emailConsultationUpdates = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("emailConsultationUpdates",
                        "email_consultation_updates", reader)
                5 -> pushConsultationUpdates = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("pushConsultationUpdates",
                        "push_consultation_updates", reader)
                6 -> smsMarketing = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("smsMarketing", "sms_marketing", reader)
                7 -> emailMarketing = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("emailMarketing", "email_marketing", reader)
                8 -> pushMarketing = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("pushMarketing", "push_marketing", reader)
                9 -> preferredLanguage = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("preferredLanguage", "preferred_language", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its value, however deeply nested, must be consumed
                    // so the reader stays aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys take the same defaults that the data class declares, so the two must be
        // kept in step. Example: {"sms_marketing": false, "theme": "dark"} yields smsMarketing
        // false, every other switch true, preferredLanguage "en", and "theme" skipped.
        return NotificationPreferences(
            smsEnabled = smsEnabled ?: true,
            emailEnabled = emailEnabled ?: true,
            pushEnabled = pushEnabled ?: true,
            smsConsultationUpdates = smsConsultationUpdates ?: true,
            emailConsultationUpdates = emailConsultationUpdates ?: true,
            pushConsultationUpdates = pushConsultationUpdates ?: true,
            smsMarketing = smsMarketing ?: true,
            emailMarketing = emailMarketing ?: true,
            pushMarketing = pushMarketing ?: true,
            preferredLanguage = preferredLanguage ?: "en"
        )
    }

    public override fun toJson(writer: JsonWriter, value_: NotificationPreferences?) {
        // A null value is refused; callers that need to write null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key order in the output follows the order of these calls, which matches the options
        // list.
        writer.beginObject()
        writer.name("sms_enabled")
        booleanAdapter.toJson(writer, value_.smsEnabled)
        writer.name("email_enabled")
        booleanAdapter.toJson(writer, value_.emailEnabled)
        writer.name("push_enabled")
        booleanAdapter.toJson(writer, value_.pushEnabled)
        writer.name("sms_consultation_updates")
        booleanAdapter.toJson(writer, value_.smsConsultationUpdates)
        writer.name("email_consultation_updates")
        booleanAdapter.toJson(writer, value_.emailConsultationUpdates)
        writer.name("push_consultation_updates")
        booleanAdapter.toJson(writer, value_.pushConsultationUpdates)
        writer.name("sms_marketing")
        booleanAdapter.toJson(writer, value_.smsMarketing)
        writer.name("email_marketing")
        booleanAdapter.toJson(writer, value_.emailMarketing)
        writer.name("push_marketing")
        booleanAdapter.toJson(writer, value_.pushMarketing)
        writer.name("preferred_language")
        stringAdapter.toJson(writer, value_.preferredLanguage)
        writer.endObject()
    }
}
