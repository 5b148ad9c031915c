/*
 * Converts JSON objects with success, data and message keys into FamilyShareListEnvelope and back
 * using Moshi. fromJson walks the object once and hands each known key to a delegate adapter built
 * in the constructor. It records in a bit mask which of the three fields were present. That mask
 * decides between calling the constructor directly and reflectively calling the defaults
 * constructor, whose lookup is cached in constructorRef. toJson writes the three fields in a fixed
 * order through the same delegates.
 */
package com.obberel.ilrtimer.data.network

import com.obberel.ilrtimer.domain.model.FamilyShareRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FamilyShareListEnvelopeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FamilyShareListEnvelope>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is success, 1 is data and 2
     * is message.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "data", "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "success")

    private val listOfFamilyShareRequestAdapter: JsonAdapter<List<FamilyShareRequest>> =
        moshi.adapter<List<FamilyShareRequest>>(Types.newParameterizedType(List::class.java,
        FamilyShareRequest::class.java), emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "message")

    /**
     * The defaults constructor is looked up on first use and then reused; it is volatile so other
     * threads see the cached value, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FamilyShareListEnvelope>? = null

    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(FamilyShareListEnvelope)") }

    override fun fromJson(reader: JsonReader): FamilyShareListEnvelope {
        var success: Boolean? = false
        var data: List<FamilyShareRequest>? = null

        var message: String? = null

        // Each of the three low bits starts set and is cleared when its key is read; a bit still
        // set tells the defaults constructor to use that parameter's declared default.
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
                    // An explicit JSON null throws here instead of falling back to a default, and
                    // a repeated key overwrites the earlier value.
                    success = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                        "success", reader)
                    
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    data = this.listOfFamilyShareRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "data", reader)
                    
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    message = this.nullableStringAdapter.fromJson(reader) 
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 has only the low three bits cleared, so every key was read. With only success and
        // data present the mask is -1 and not 1 and not 2 = -4, and the reflective path gives
        // message its default.
        if (mask0 == -8) {
            // All parameters with defaults are set, invoke the constructor directly
            return FamilyShareListEnvelope(
                success!!,
                data!!,
                message
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FamilyShareListEnvelope> = this.constructorRef ?:
            FamilyShareListEnvelope::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                List::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                success,
                data,
                message,
                mask0,
                /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FamilyShareListEnvelope?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        this.booleanAdapter.toJson(writer, value_.success)
        writer.name("data")
        this.listOfFamilyShareRequestAdapter.toJson(writer, value_.data)
        writer.name("message")
        this.nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
