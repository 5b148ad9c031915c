/*
 * Converts SimpleEnvelope to and from JSON through Moshi's streaming API. It uses one delegate
 * adapter per field and the options table to map keys to the when branches in fromJson.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [SimpleEnvelope].
 */
class SimpleEnvelopeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SimpleEnvelope>() {

    private val options: JsonReader.Options = JsonReader.Options.of("success", "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "success"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message"
    )

    override fun toString(): String = "GeneratedJsonAdapter(SimpleEnvelope)"

    override fun fromJson(reader: JsonReader): SimpleEnvelope {
        var success: Boolean? = null
        var message: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null success throws, but a missing key leaves the local null so the
                // constructor call below substitutes true.
                0 -> success = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("success", "success", reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognized keys are consumed name and value together, so the reader stays
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {} yields SimpleEnvelope(true, null); {"success":false} yields success false
        // with null message.
        return SimpleEnvelope(
            success = success ?: true,
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, value_: SimpleEnvelope?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)

        writer.name("message")
        // A null message is still passed to the writer, which may drop the key when nulls are not
        // serialized.
        nullableStringAdapter.toJson(writer, value_.message)

        writer.endObject()
    }
}
