/*
 * Converts LiukPagedQuestionsEnvelope to and from a JSON object with the keys "success", "data"
 * and "message". The nested data object is handed to whatever adapter Moshi resolves for
 * LiukPagedQuestionsData, so page and question parsing happens there. success goes through a
 * non-null Boolean adapter. Present keys are tracked in a three-bit mask that chooses between the
 * normal constructor and the reflective defaults constructor. toJson writes all three keys in
 * order.
 */
package com.obberel.ilrtimer.data.network

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class LiukPagedQuestionsEnvelopeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiukPagedQuestionsEnvelope>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "data", "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "success")

    private val nullableLiukPagedQuestionsDataAdapter: JsonAdapter<LiukPagedQuestionsData?> =
        moshi.adapter(LiukPagedQuestionsData::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<LiukPagedQuestionsEnvelope>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("LiukPagedQuestionsEnvelope").append(')')
    }

    override fun fromJson(reader: JsonReader): LiukPagedQuestionsEnvelope {
        var mask0 = -1
        // false only fills the primitive slot; if success is absent, bit 0 stays set and the
        // defaults constructor substitutes true instead.
        var success: Boolean? = false
        var data: LiukPagedQuestionsData? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit "success": null ends parsing with a JsonDataException rather
                    // than defaulting to true.
                    success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                        "success", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    // A JSON null is accepted and clears bit 1, so data ends up null just as if
                    // the key were absent.
                    data = nullableLiukPagedQuestionsDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three bits cleared gives 0xfffffff8. Example: {"success":false,"data":null} leaves
        // 0xfffffffc, so bit 2 stays set and message takes its default null via the reflective
        // path.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return LiukPagedQuestionsEnvelope(
                success = success!!,
                data = data,
                message = message
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<LiukPagedQuestionsEnvelope> =
                this.constructorRef ?:
                LiukPagedQuestionsEnvelope::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, LiukPagedQuestionsData::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Argument order must match the constructor lookup above: primitive boolean success,
            // data, message, the int mask, then null for the marker.
            return localConstructor.newInstance(
                success,
                data,
                message,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, `value`: LiukPagedQuestionsEnvelope?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        // success is a non-null Boolean, so this key always carries true or false.
        booleanAdapter.toJson(writer, `value`.success)
        writer.name("data")
        nullableLiukPagedQuestionsDataAdapter.toJson(writer, `value`.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, `value`.message)
        writer.endObject()
    }
}
