/*
 * Converts IlrCalculationListEnvelope to and from a JSON object with keys success, data and
 * message, reading and writing the data array through a Moshi adapter for List<IlrCalculationDto>.
 * fromJson clears one mask bit per recognised key and skips unknown keys. If all three keys
 * appeared it calls the constructor directly; otherwise it calls the reflective default-arguments
 * constructor with the mask, so absent keys take true, an empty list and null.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IlrCalculationListEnvelopeJsonAdapter(moshi: Moshi) :
    JsonAdapter<IlrCalculationListEnvelope>() {
    /**
     * Indices 0 to 2 must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "data", "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "success",
    )

    private val listOfIlrCalculationDtoAdapter: JsonAdapter<List<IlrCalculationDto>> =
        moshi.adapter<List<IlrCalculationDto>>(
            Types.newParameterizedType(List::class.java, IlrCalculationDto::class.java),
            emptySet(),
            "data",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "message",
        )

    @Volatile
    private var constructorRef: Constructor<IlrCalculationListEnvelope>? = null

    override fun toString(): String = "GeneratedJsonAdapter(IlrCalculationListEnvelope)"

    override fun fromJson(reader: JsonReader): IlrCalculationListEnvelope {
        // false and null are placeholders; absent keys keep their mask bits set, and the
        // constructor defaults replace them.
        var success: Boolean? = false
        var data: List<IlrCalculationDto>? = null
        var message: String? = null
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    success = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("success", "success", reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    // data is non-nullable, so a JSON null throws, naming the property data_ and
                    // the key data; an empty array is accepted.
                    data = listOfIlrCalculationDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every defaulted property was present, so the primary constructor can be used.
        if (mask == 0xFFFFFFF8.toInt()) {
            // Mask 0xFFFFFFF8 means all three keys were read; the cast cannot fail because bit 1
            // is cleared only after a non-null list was read.
            return IlrCalculationListEnvelope(
                success = success!!,
                data = data as List<IlrCalculationDto>,
                message = message,
            )
        } else {
            // Example: {"success": false} clears only bit 0, giving mask 0xFFFFFFFE, so the result
            // has success false, an empty data list and a null message.
            val localConstructor = constructorRef
                ?: IlrCalculationListEnvelope::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }

            // Arguments match the looked-up signature: the fields, the mask, then null for the
            // marker parameter.
            return localConstructor.newInstance(success, data, message, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: IlrCalculationListEnvelope?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // data is always written as an array; only a null message is subject to the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("data")
        listOfIlrCalculationDtoAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
