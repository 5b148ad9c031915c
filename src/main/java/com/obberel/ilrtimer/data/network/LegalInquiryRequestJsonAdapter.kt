/*
 * Converts LegalInquiryRequest to and from a JSON object with six keys, using one adapter for
 * required strings and another for nullable ones. fromJson reads the keys in any order. Only the
 * four optional keys are tracked in a bit mask. Missing or null required keys throw. After
 * reading, the class is built directly when all optional keys appeared, or through a cached
 * defaults-aware constructor otherwise. toJson writes every key in a fixed order.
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
class LegalInquiryRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LegalInquiryRequest>() {
    /**
     * Each index returned by selectName matches a when branch in fromJson, so reordering these
     * names breaks the mapping.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
            "email",
            "phone",
            "message",
            "serviceType",
            "preferredLanguage",
        )

    /**
     * Used for name and message; a JSON null read through it returns null, which fromJson turns
     * into an error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    /**
     * Shared by email, phone, serviceType and preferredLanguage despite the name passed here.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "email",
        )

    @Volatile
    private var constructorRef: Constructor<LegalInquiryRequest>? = null

    override fun toString(): String =
        buildString(41) { append("GeneratedJsonAdapter(LegalInquiryRequest)") }

    override fun fromJson(reader: JsonReader): LegalInquiryRequest {
        var name: String? = null
        var email: String? = null
        var phone: String? = null
        var message: String? = null
        var serviceType: String? = null
        var preferredLanguage: String? = null
        // A cleared bit marks an optional property that was read; set bits fall back to the constructor defaults.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // name and message have no defaults, so they clear no mask bit; an explicit null
                // throws here, and absence is caught after the loop.
                0 ->
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "name",
                            "name",
                            reader,
                        )
                1 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 ->
                    message = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "message",
                            "message",
                            reader,
                        )
                // Bits 0x10 and 0x20 match constructor parameter positions 4 and 5; bit 8, for
                // message, is never cleared.
                4 -> {
                    serviceType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    preferredLanguage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -55 is -1 with bits 2, 4, 16 and 32 cleared (2+4+16+32 = 54, and the inverse of 54 is
        // -55), so every optional key was present.
        if (mask == -55) {
            return LegalInquiryRequest(
                name =
                    name
                        ?: throw Util.missingProperty(
                            "name",
                            "name",
                            reader,
                        ),
                email = email,
                phone = phone,
                message =
                    message
                        ?: throw Util.missingProperty(
                            "message",
                            "message",
                            reader,
                        ),
                serviceType = serviceType,
                preferredLanguage = preferredLanguage,
            )
        }

        // Six String parameters plus mask and marker select Kotlin's defaults-aware constructor.
        // If only phone is missing, the mask is the inverse of 2+16+32 = 50, which is -51. Bit 4
        // stays set, so phone takes its declared default.
        val localConstructor: Constructor<LegalInquiryRequest> =
            constructorRef
                ?: LegalInquiryRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }

        // The required keys are checked again here, because this path is also reached when name or
        // message is absent.
        return localConstructor.newInstance(
            name
                ?: throw Util.missingProperty(
                    "name",
                    "name",
                    reader,
                ),
            email,
            phone,
            message
                ?: throw Util.missingProperty(
                    "message",
                    "message",
                    reader,
                ),
            serviceType,
            preferredLanguage,
            mask,
            null,
        )
    }

    /**
     * Null cannot be written directly; callers must wrap the adapter with nullSafe() to get null
     * handling.
     */
    override fun toJson(writer: JsonWriter, value_: LegalInquiryRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("email")
        // Null optional fields pass through the nullable adapter, so the writer's serializeNulls
        // setting decides whether their keys are written.
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("serviceType")
        nullableStringAdapter.toJson(writer, value_.serviceType)
        writer.name("preferredLanguage")
        nullableStringAdapter.toJson(writer, value_.preferredLanguage)
        writer.endObject()
    }
}
