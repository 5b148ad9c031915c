/*
 * Converts SavedRecordsEnvelope to and from JSON using Moshi's streaming API. Each field goes
 * through a delegate adapter fetched once from Moshi at construction. fromJson switches on the key
 * indexes from the options table and collects values into nullable locals. It then builds the
 * object, using the defaults for absent keys.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [SavedRecordsEnvelope].
 */
class SavedRecordsEnvelopeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SavedRecordsEnvelope>() {

    /**
     * Order matters: selectName returns 0, 1 or 2 by position in this list, matching the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "data", "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "success"
    )

    private val savedRecordsBundleAdapter: JsonAdapter<SavedRecordsBundle> = moshi.adapter(
        SavedRecordsBundle::class.java,
        emptySet(),
        "data"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message"
    )

    override fun toString(): String = "GeneratedJsonAdapter(SavedRecordsEnvelope)"

    override fun fromJson(reader: JsonReader): SavedRecordsEnvelope {
        var success: Boolean? = null
        var data: SavedRecordsBundle? = null
        var message: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit null for success or data is rejected with an exception, while a missing
            // key leaves the local null so the default below is used.
            when (reader.selectName(options)) {
                0 -> success = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("success", "success", reader)
                1 -> data = savedRecordsBundleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                2 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped with their whole value, so
                    // {"success":false,"extra":[1]} reads as success false with an empty bundle
                    // and null message.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return SavedRecordsEnvelope(
            success = success ?: true,
            data = data ?: SavedRecordsBundle(),
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, value_: SavedRecordsEnvelope?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)

        writer.name("data")
        savedRecordsBundleAdapter.toJson(writer, value_.data)

        // Message is written even when null; whether the key then appears depends on the writer's
        // serializeNulls setting.
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)

        writer.endObject()
    }
}
