/*
 * Converts the response envelope to and from JSON and hands the nested data object to the
 * NotificationPreferences adapter from the same Moshi instance. Unknown keys are skipped and
 * absent keys are defaulted.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NotificationPrefsEnvelopeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationPrefsEnvelope>() {
    /**
     * Indices 0 to 2 here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "data", "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "success")

    /**
     * Resolved through Moshi, so the nested object is read and written by whatever adapter that
     * instance registers for NotificationPreferences.
     */
    private val notificationPreferencesAdapter: JsonAdapter<NotificationPreferences> =
            moshi.adapter(NotificationPreferences::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    public override fun toString(): String = "GeneratedJsonAdapter(NotificationPrefsEnvelope)"

    public override fun fromJson(reader: JsonReader): NotificationPrefsEnvelope {
        var success: Boolean? = null
        var data_: NotificationPreferences? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "success", "success", reader)
                // An explicit null for data is an error, whereas a missing data key yields
                // NotificationPreferences() with every switch on.
                1 -> data_ = notificationPreferencesAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("data_", "data", reader)
                // message is the only field that accepts an explicit JSON null.
                2 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"success": false} gives success false, all-default preferences and a null
        // message.
        return NotificationPrefsEnvelope(
            success = success ?: true,
            data = data_ ?: NotificationPreferences(),
            message = message
        )
    }

    public override fun toJson(writer: JsonWriter, value_: NotificationPrefsEnvelope?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("data")
        notificationPreferencesAdapter.toJson(writer, value_.data)
        writer.name("message")
        // When message is null, whether the key appears in the output depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
