/*
 * Converts FamilyProfileEnvelope to and from JSON. fromJson clears one mask bit for each key it
 * sees: 0x1 for success, 0x2 for data and 0x4 for message. The primary constructor is called only
 * when all three keys appear, and otherwise the cached defaults-aware constructor fills in the
 * class defaults for the bits still set. toJson passes all three keys to the writer in order.
 */
package com.obberel.ilrtimer.data.network

import com.obberel.ilrtimer.domain.model.FamilyProfile
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FamilyProfileEnvelopeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FamilyProfileEnvelope>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "data", "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "success")

    private val nullableFamilyProfileAdapter: JsonAdapter<FamilyProfile?> =
        moshi.adapter<FamilyProfile?>(FamilyProfile::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<FamilyProfileEnvelope>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FamilyProfileEnvelope)"

    override fun fromJson(reader: JsonReader): FamilyProfileEnvelope {
        var mask0 = -1
        // The value false is only a placeholder, because if success is absent its bit stays set
        // and the defaults constructor substitutes true. For example, {"data":null} yields mask0 =
        // 0xfffffffd and success = true.
        var success: Boolean? = false
        var data: FamilyProfile? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for success throws here, unlike data and message, which accept
                    // null.
                    success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    data = nullableFamilyProfileAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All properties present: no defaults needed
        if (mask0 == 0xfffffff8.toInt()) {
            return FamilyProfileEnvelope(
                success = success as Boolean,
                data = data,
                message = message,
            )
        } else {
            // The first parameter is looked up as primitive boolean to match the non-null
            // constructor parameter, and newInstance unboxes the boxed success value.
            val localConstructor =
                this.constructorRef
                    ?: FamilyProfileEnvelope::class.java.getDeclaredConstructor(
                        Boolean::class.javaPrimitiveType,
                        FamilyProfile::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                success,
                data,
                message,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FamilyProfileEnvelope?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("data")
        // The nullable data and message values are handed to the writer even when they are null,
        // so whether such a key appears in the output depends on the writer's null handling.
        nullableFamilyProfileAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
