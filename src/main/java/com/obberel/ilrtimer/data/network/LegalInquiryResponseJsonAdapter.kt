/*
 * Converts LegalInquiryResponse to and from a JSON object with the keys success, message and
 * reference_number. fromJson reads the keys in any order and clears a mask bit for each one found.
 * When a key is missing, construction goes through a cached defaults-aware constructor, so the
 * class defaults apply rather than the local starting values. toJson writes all three keys in a
 * fixed order.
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
class LegalInquiryResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LegalInquiryResponse>() {
    /**
     * reference_number is the wire name for referenceNumber; the order of the names fixes the
     * indices matched in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("success", "message", "reference_number")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "success",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "message",
        )

    @Volatile
    private var constructorRef: Constructor<LegalInquiryResponse>? = null

    override fun toString(): String =
        buildString(42) { append("GeneratedJsonAdapter(LegalInquiryResponse)") }

    override fun fromJson(reader: JsonReader): LegalInquiryResponse {
        // This false is only a placeholder: if success is absent, its mask bit stays set and the
        // constructor uses its default of true.
        var success: Boolean = false
        var message: String? = null
        var referenceNumber: String? = null
        // A cleared bit marks a property that was read; set bits fall back to the constructor defaults.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is rejected, since success is a primitive Boolean.
                    success = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "success",
                            "success",
                            reader,
                        )
                    mask = mask and 1.inv()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    referenceNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -8 means bits 1, 2 and 4 were all cleared, so every key was read.
        if (mask == -8) {
            return LegalInquiryResponse(
                success = success,
                message = message,
                referenceNumber = referenceNumber,
            )
        }

        // For {"message":"ok"} the mask is -1 with bit 2 cleared, which is -3. Since that is not
        // -8, this path runs, and success becomes true through its default.
        val localConstructor: Constructor<LegalInquiryResponse> =
            constructorRef
                ?: LegalInquiryResponse::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }

        return localConstructor.newInstance(success, message, referenceNumber, mask, null)
    }

    /**
     * Null cannot be written directly; callers must wrap the adapter with nullSafe() to get null
     * handling.
     */
    override fun toJson(writer: JsonWriter, value_: LegalInquiryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("reference_number")
        nullableStringAdapter.toJson(writer, value_.referenceNumber)
        writer.endObject()
    }
}
