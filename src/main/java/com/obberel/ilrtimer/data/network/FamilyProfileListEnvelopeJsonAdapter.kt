/*
 * Converts JSON objects with success, data and message keys to and from FamilyProfileListEnvelope
 * through Moshi. fromJson accepts the keys in any order and records in a bitmask which of the
 * three it saw. If all three were present it calls the constructor directly. Otherwise it calls a
 * reflective constructor that takes the class's defaults for the missing ones. toJson writes all
 * three keys in a fixed order, and both directions reuse field adapters fetched once from the
 * supplied Moshi.
 */
package com.obberel.ilrtimer.data.network

import com.obberel.ilrtimer.domain.model.FamilyProfile
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FamilyProfileListEnvelopeJsonAdapter(moshi: Moshi) : JsonAdapter<FamilyProfileListEnvelope>() {
    public override fun fromJson(reader: JsonReader): FamilyProfileListEnvelope {
        // These starting values only matter for absent keys, whose bits stay set so the
        // constructor's defaults replace them.
        var success: Boolean? = false
        var data: List<FamilyProfile>? = null
        var message: String? = null
        // Each bit cleared marks a property read from JSON; unset bits fall back to constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unlisted key, so the
            // branch numbers must follow that order; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here instead of being stored, because success cannot be
                    // null.
                    success = booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("success", "success", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // A null list throws the same way, while an empty array is accepted as an
                    // empty list.
                    data = listOfFamilyProfileAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("data_", "data", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This equals 0xfffffff8 only when bits 0 to 2 are all cleared, so success!! and the cast
        // cannot fail on this path.
        if (mask0 == 0xfffffff8.toInt()) {
            return FamilyProfileListEnvelope(success!!, data as List<FamilyProfile>, message)
        } else {
            // Example: JSON with only success leaves mask 0xfffffffe, so bits 1 and 2 stay set and
            // data and message take their defaults; the constructor is looked up once and then
            // reused from constructorRef.
            val localConstructor: Constructor<FamilyProfileListEnvelope> = this.constructorRef ?:
                FamilyProfileListEnvelope::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            return localConstructor.newInstance(success, data, message, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: FamilyProfileListEnvelope?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("data")
        listOfFamilyProfileAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    public override fun toString(): String =
        buildString(47) { append("GeneratedJsonAdapter(FamilyProfileListEnvelope)") }

    private val options: JsonReader.Options = JsonReader.Options.of("success", "data", "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "success")

    private val listOfFamilyProfileAdapter: JsonAdapter<List<FamilyProfile>> =
        moshi.adapter<List<FamilyProfile>>(Types.newParameterizedType(List::class.java, FamilyProfile::class.java),
        emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "message")

    /**
     * Volatile so that a constructor cached by one thread is visible to others; a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FamilyProfileListEnvelope>? = null
}
