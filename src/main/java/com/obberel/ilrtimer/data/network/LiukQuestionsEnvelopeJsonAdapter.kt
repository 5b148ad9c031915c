/*
 * Converts LiukQuestionsEnvelope objects to and from a JSON object with the keys success, data and
 * message. Each value goes through a per-field adapter that is fetched once from the Moshi
 * instance at construction. fromJson records which keys appeared in a bit mask and fills in the
 * envelope's defaults for any that are absent. toJson always writes all three keys in a fixed
 * order.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LiukQuestionsEnvelopeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LiukQuestionsEnvelope>() {
    /**
     * The order here sets what selectName returns (0 for success, 1 for data, 2 for message), and
     * the when branches and mask bits below depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "data", "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "success",
    )

    private val nullableLiukQuestionsDataAdapter: JsonAdapter<LiukQuestionsData?> =
        moshi.adapter(LiukQuestionsData::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun toString(): String = "GeneratedJsonAdapter(LiukQuestionsEnvelope)"

    override fun fromJson(reader: JsonReader): LiukQuestionsEnvelope {
        var success: Boolean? = null
        var data: LiukQuestionsData? = null
        var message: String? = null
        // Starts with every bit set. Reading a key clears its bit (success 1, data 2, message 4),
        // so a repeated key overwrites the earlier value and clears the same bit again.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for success fails the parse with an error instead of falling
                    // back to true, while a null data or message is kept as null.
                    success = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("success", "success", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    data = nullableLiukQuestionsDataAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv() // 0b...0100
                }
                -1 -> {
                    // Names not in options are skipped together with their whole value, including
                    // nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // With all three keys present, -1 with bits 1, 2 and 4 cleared is -8. If only success and
        // message appear, the mask is -6, so the else branch runs and data falls back to null.
        return if (mask == -8) {
            LiukQuestionsEnvelope(
                success = success ?: true,
                data = data,
                message = message,
            )
        } else {
            LiukQuestionsEnvelope().copy(
                // Apply defaults for fields that were absent
                success = if (mask and 1 != 0) true else success ?: true,
                data = if (mask and 2 != 0) null else data,
                message = if (mask and 4 != 0) null else message,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: LiukQuestionsEnvelope?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // Whether a null data or message shows up in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("data")
        nullableLiukQuestionsDataAdapter.toJson(writer, value.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
