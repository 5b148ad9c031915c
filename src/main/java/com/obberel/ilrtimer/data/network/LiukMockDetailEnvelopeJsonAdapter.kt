/*
 * Moshi adapter for LiukMockDetailEnvelope's success, data and message keys. fromJson skips
 * unknown keys, refuses a JSON null success and accepts null for data and message. It records each
 * key seen by clearing one mask bit. If all three keys appeared it calls the primary constructor;
 * otherwise the cached reflective default-argument constructor gives absent fields their class
 * defaults. toJson writes the three keys in a fixed order through the same adapters.
 */
package com.obberel.ilrtimer.data.network

import com.obberel.ilrtimer.domain.model.LiukMockDetailData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LiukMockDetailEnvelopeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LiukMockDetailEnvelope>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("success", "data", "message")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "success")

    private val nullableLiukMockDetailDataAdapter: JsonAdapter<LiukMockDetailData?> =
        moshi.adapter(LiukMockDetailData::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<LiukMockDetailEnvelope>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LiukMockDetailEnvelope)"

    override fun fromJson(reader: JsonReader): LiukMockDetailEnvelope {
        // This false is a placeholder, either overwritten by the JSON value or, when success is
        // absent, replaced by the class default.
        var success: Boolean? = false
        var data: LiukMockDetailData? = null
        var message: String? = null
        // Set bits mark parameters that take their default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    success = booleanAdapter.fromJson(reader)
                    if (success == null) throw Util.unexpectedNull("success", "success", reader)
                    // Bit 0 belongs to success, bit 1 to data and bit 2 to message, matching the
                    // parameter order.
                    mask = mask and 1.inv()
                }
                1 -> {
                    data = nullableLiukMockDetailDataAdapter.fromJson(reader)
                    // A JSON null still clears the bit, so null is passed explicitly instead of
                    // the default.
                    mask = mask and 2.inv()
                }
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // The value -8 is -1 with bits 0, 1 and 2 cleared, meaning all three keys were present.
        // For example, {"success":true,"data":null} leaves the mask at -4, so the reflective path
        // gives message its default.
        if (mask == -8) {
            return LiukMockDetailEnvelope(
                success = success!!,
                data = data,
                message = message,
            )
        }
        // Synthetic constructor that applies the defaults selected by the mask
        val localConstructor =
            constructorRef ?: LiukMockDetailEnvelope::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                LiukMockDetailData::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // The synthetic constructor replaces each argument whose mask bit is still set with its
        // default; the final null is the DEFAULT_CONSTRUCTOR_MARKER slot.
        return localConstructor.newInstance(
            success,
            data,
            message,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: LiukMockDetailEnvelope?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("data")
        nullableLiukMockDetailDataAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
