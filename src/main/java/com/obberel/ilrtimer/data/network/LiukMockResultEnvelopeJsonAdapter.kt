/*
 * Maps LiukMockResultEnvelope to and from JSON by passing each field to an adapter taken from the
 * given Moshi. fromJson walks the keys and clears one mask bit for each property it reads. The
 * finished mask decides between the ordinary constructor and a reflective one that fills in
 * defaults for absent keys. toJson writes every field in a fixed order.
 */
package com.obberel.ilrtimer.data.network

import com.obberel.ilrtimer.domain.model.LiukMockResult
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LiukMockResultEnvelopeJsonAdapter(moshi: Moshi) :
    JsonAdapter<LiukMockResultEnvelope>() {
    /**
     * The order here fixes the indexes that selectName returns: 0 is success, 1 is data, 2 is
     * message.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "data",
            "message")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "success")

    private val nullableLiukMockResultAdapter: JsonAdapter<LiukMockResult?> =
            moshi.adapter(LiukMockResult::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<LiukMockResultEnvelope>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "LiukMockResultEnvelope)"

    override fun fromJson(reader: JsonReader): LiukMockResultEnvelope {
        // Kept only so a value exists; when success is absent its bit stays set and the
        // constructor uses true instead.
        var result: Boolean? = false
        var localResult: LiukMockResult? = null
        var localMessage: String? = null
        // Each property read clears its bit; bits left set tell the synthetic constructor to use defaults.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped along with their whole value, nested content
                    // included, so extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                            "success", reader)
                    // A repeated key overwrites the earlier value, and clearing a bit that is
                    // already clear changes nothing.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                1 -> {
                    localResult = nullableLiukMockResultAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                2 -> {
                    localMessage = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Equality with 0xfffffff8 means all three bits were cleared. If message alone is missing,
        // the mask is 0xfffffffc, bit 2 is still set, and message falls back to null.
        return if (mask1 == 0xfffffff8.toInt()) {
            LiukMockResultEnvelope(success = result as Boolean,
                    data = localResult,
                    message = localMessage)
        } else {
            val localConstructor: Constructor<LiukMockResultEnvelope> = this.constructorRef ?:
                    LiukMockResultEnvelope::class.java.getDeclaredConstructor(Boolean::class.java,
                    LiukMockResult::class.java, String::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The final null fills the marker parameter, and each field whose bit is still set is
            // replaced by its declared default.
            localConstructor.newInstance(result, localResult, localMessage, mask1, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: LiukMockResultEnvelope?) {
        // Only non-null envelopes are accepted; a nullable use needs the nullSafe wrapper named in
        // the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("data")
        nullableLiukMockResultAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
