/*
 * Converts JSON with success, data and message keys to FamilyTripEnvelope and back through Moshi
 * delegate adapters. fromJson reads each known key and marks it in a bit mask. When all keys
 * appeared it builds the envelope with the plain constructor. Otherwise it uses the cached
 * defaults constructor, so absent keys take their declared defaults: success true, data and
 * message null. toJson writes all three keys in order.
 */
package com.obberel.ilrtimer.data.network

import com.obberel.ilrtimer.domain.model.FamilyTrip
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FamilyTripEnvelopeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FamilyTripEnvelope>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "data", "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "success")

    private val nullableFamilyTripAdapter: JsonAdapter<FamilyTrip?> = moshi.adapter<FamilyTrip?>(FamilyTrip::class.java,
        emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "message")

    /**
     * The defaults constructor is looked up lazily and cached; it is volatile so one thread's
     * lookup is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<FamilyTripEnvelope>? = null

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(FamilyTripEnvelope)") }

    override fun fromJson(reader: JsonReader): FamilyTripEnvelope {
        // The false here is only a placeholder: if success is absent its mask bit stays set, and
        // the constructor default of true is used instead.
        var success: Boolean? = false
        var data: FamilyTrip? = null

        var message: String? = null

        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    success = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                        "success", reader)
                    
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // Unlike success, data and message accept an explicit JSON null, which still
                    // clears the bit, so the null replaces the default.
                    data = this.nullableFamilyTripAdapter.fromJson(reader) 
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    message = this.nullableStringAdapter.fromJson(reader) 
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 means bits 0 to 2 are all cleared. If only data is read, the mask is -1 and not 2 =
        // -3, and success falls back to true through reflection.
        if (mask0 == -8) {
            // All parameters with defaults are set, invoke the constructor directly
            return FamilyTripEnvelope(
                success!!,
                data,
                message
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FamilyTripEnvelope> = this.constructorRef ?:
            FamilyTripEnvelope::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                FamilyTrip::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                success,
                data,
                message,
                mask0,
                /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FamilyTripEnvelope?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        this.booleanAdapter.toJson(writer, value_.success)
        writer.name("data")
        // A null data is handed to the writer, which emits or drops it according to its
        // serializeNulls setting.
        this.nullableFamilyTripAdapter.toJson(writer, value_.data)
        writer.name("message")
        this.nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
