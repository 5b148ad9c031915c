/*
 * Converts IlrUserDataEnvelope to and from a JSON object with the keys success, data and message.
 * Each value is handed to an adapter obtained from the supplied Moshi instance. fromJson accepts
 * the keys in any order and records in a bit mask which ones appeared. It then calls the primary
 * constructor if every key was present, or otherwise a cached reflective constructor that applies
 * the class's default values. toJson always writes the three keys in a fixed order.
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
class IlrUserDataEnvelopeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IlrUserDataEnvelope>() {
    /**
     * Keep these names in this order: selectName returns a name's index, and the when branches in
     * fromJson match on 0, 1 and 2.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("success", "data", "message")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "success",
        )

    private val nullableIlrUserDataDtoAdapter: JsonAdapter<IlrUserDataDto?> =
        moshi.adapter(
            IlrUserDataDto::class.java,
            emptySet(),
            "data",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "message",
        )

    @Volatile
    private var constructorRef: Constructor<IlrUserDataEnvelope>? = null

    override fun toString(): String =
        buildString(41) { append("GeneratedJsonAdapter(IlrUserDataEnvelope)") }

    override fun fromJson(reader: JsonReader): IlrUserDataEnvelope {
        var success: Boolean = false
        var data: IlrUserDataDto? = null
        var message: String? = null
        // A cleared bit marks a property that was read; set bits fall back to the constructor defaults.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            // An unknown key yields -1, and both the key and its value are skipped; a repeated key
            // overwrites the earlier value and leaves its mask bit cleared.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is rejected with the exception from Util.unexpectedNull, since
                    // success is a primitive Boolean.
                    success = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "success",
                            "success",
                            reader,
                        )
                    mask = mask and 1.inv()
                }
                1 -> {
                    data = nullableIlrUserDataDtoAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -8 is -1 with bits 1, 2 and 4 cleared, which means all three keys were read, so no
        // defaults are needed.
        if (mask == -8) {
            return IlrUserDataEnvelope(
                success = success,
                data = data,
                message = message,
            )
        }

        // The trailing Int and marker parameters select Kotlin's defaults-aware constructor; each
        // set mask bit makes it use the declared default for that parameter. For {"success":true}
        // the mask is -2, so data and message take the class defaults instead of the local nulls.
        val localConstructor: Constructor<IlrUserDataEnvelope> =
            constructorRef
                ?: IlrUserDataEnvelope::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    IlrUserDataDto::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }

        return localConstructor.newInstance(success, data, message, mask, null)
    }

    /**
     * Null cannot be written directly; callers must wrap the adapter with nullSafe() to get null
     * handling.
     */
    override fun toJson(writer: JsonWriter, value_: IlrUserDataEnvelope?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("data")
        // Null data or message values go through the nullable adapters, so whether their keys
        // appear depends on the writer's serializeNulls setting.
        nullableIlrUserDataDtoAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
