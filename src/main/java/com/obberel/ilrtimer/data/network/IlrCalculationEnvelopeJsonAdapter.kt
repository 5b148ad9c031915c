/*
 * Converts IlrCalculationEnvelope to and from a JSON object with keys success, data and message,
 * handing the nested calculation to the IlrCalculationDto adapter Moshi resolves. fromJson clears
 * one mask bit per recognised key and skips the rest. With all three keys present it calls the
 * constructor directly; otherwise it passes the mask to the reflective default-arguments
 * constructor, so absent keys fall back to true and null.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IlrCalculationEnvelopeJsonAdapter(moshi: Moshi) :
    JsonAdapter<IlrCalculationEnvelope>() {
    /**
     * Indices 0 to 2 here must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "data", "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "success",
    )

    private val nullableIlrCalculationDtoAdapter: JsonAdapter<IlrCalculationDto?> =
        moshi.adapter<IlrCalculationDto?>(
            IlrCalculationDto::class.java,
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
    private var constructorRef: Constructor<IlrCalculationEnvelope>? = null

    override fun toString(): String = "GeneratedJsonAdapter(IlrCalculationEnvelope)"

    override fun fromJson(reader: JsonReader): IlrCalculationEnvelope {
        // false is a placeholder; if success is absent, bit 0 stays set and the default true is
        // used.
        var success: Boolean? = false
        var data: IlrCalculationDto? = null
        var message: String? = null
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // success is non-nullable, so a JSON null throws; data and message accept
                    // null.
                    success = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("success", "success", reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    data = nullableIlrCalculationDtoAdapter.fromJson(reader)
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
            // 0xFFFFFFF8 is -1 with bits 0, 1 and 2 cleared, so this path needs all three keys.
            return IlrCalculationEnvelope(
                success = success!!,
                data = data,
                message = message,
            )
        } else {
            // Example: {"data": null} clears only bit 1, giving mask 0xFFFFFFFD, so success
            // becomes true and message null. The constructor is looked up once and cached in
            // constructorRef.
            val localConstructor = constructorRef
                ?: IlrCalculationEnvelope::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    IlrCalculationDto::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }

            // Arguments follow the signature above: the fields, the mask, then null for the
            // marker.
            return localConstructor.newInstance(success, data, message, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: IlrCalculationEnvelope?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // A null data or message may be dropped from the output, depending on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("data")
        nullableIlrCalculationDtoAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
