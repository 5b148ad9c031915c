/*
 * Reads and writes FamilyShareEnvelope as a JSON object with success, data and message keys.
 * fromJson tracks which keys appeared in a bitmask, skips any others, and picks the direct
 * constructor when all three were seen. When a key is missing, it uses a cached reflective
 * constructor that applies the class's defaults. Only success is strict: a null there throws,
 * while data and message may be null. toJson always emits the three keys in the same order.
 */
package com.obberel.ilrtimer.data.network

import com.obberel.ilrtimer.domain.model.FamilyShareRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FamilyShareEnvelopeJsonAdapter(moshi: Moshi) : JsonAdapter<FamilyShareEnvelope>() {
    public override fun fromJson(reader: JsonReader): FamilyShareEnvelope {
        // These starting values are passed on only for absent keys, and the defaults constructor
        // overrides them.
        var success: Boolean? = false
        var data:
            FamilyShareRequest? =
            null
        var message: String? = null
        // Each bit cleared marks a property read from JSON; unset bits fall back to constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // The branch numbers match the order of names in options; unknown keys are skipped
            // along with their values.
            when (reader.selectName(options)) {
                0 -> {
                    success = booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("success", "success", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // A null data is kept, and its bit is still cleared, so an explicit null
                    // counts as read rather than falling back to the default.
                    data = nullableFamilyShareRequestAdapter.fromJson(reader)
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
        // Example: {"success":true,"data":null} clears bits 0 and 1, leaving 0xfffffffc, so the
        // reflective path supplies message's default.
        if (mask0 == 0xfffffff8.toInt()) {
            return FamilyShareEnvelope(success!!, data, message)
        } else {
            // The parameter types must match the constructor's order (the three properties, then
            // the int mask and the marker), or getDeclaredConstructor throws.
            val localConstructor: Constructor<FamilyShareEnvelope> = this.constructorRef ?:
                FamilyShareEnvelope::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                FamilyShareRequest::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(success, data, message, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: FamilyShareEnvelope?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("data")
        nullableFamilyShareRequestAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    public override fun toString(): String =
        buildString(41) { append("GeneratedJsonAdapter(FamilyShareEnvelope)") }

    private val options: JsonReader.Options = JsonReader.Options.of("success", "data", "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "success")

    private val nullableFamilyShareRequestAdapter: JsonAdapter<FamilyShareRequest?> =
        moshi.adapter<FamilyShareRequest?>(FamilyShareRequest::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "message")

    /**
     * Volatile publishes the cached constructor across threads; concurrent first calls may each
     * look it up.
     */
    @Volatile
    private var constructorRef: Constructor<FamilyShareEnvelope>? = null
}
