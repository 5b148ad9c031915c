/*
 * Converts ForgotPasswordRequest to and from a JSON object. fromJson matches keys by their index
 * in options and records in mask whether preferredLanguage appeared. It then builds the object
 * either through the plain constructor or through a cached reflective constructor that lets Kotlin
 * fill in defaults. toJson writes both keys in a fixed order, delegating each value to string
 * adapters obtained from the same Moshi instance.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [ForgotPasswordRequest]: `email` is required, `preferredLanguage` is optional
 * and is written as null when absent.
 */
class ForgotPasswordRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ForgotPasswordRequest>() {
    /**
     * Index order must match the when branches in fromJson: 0 is email, 1 is preferredLanguage.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "preferredLanguage")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "preferredLanguage")

    /**
     * Looked up on the first payload lacking preferredLanguage and reused afterwards; concurrent
     * first calls may each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ForgotPasswordRequest>? = null

    override fun toString(): String =
        buildString(43) { append("GeneratedJsonAdapter(ForgotPasswordRequest)") }

    override fun fromJson(reader: JsonReader): ForgotPasswordRequest {
        var email: String? = null
        var preferredLanguage: String? = null
        // Bit 1 is cleared once preferredLanguage has been read, so its default is not applied.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for email fails immediately; a repeated key overwrites the earlier
                // value.
                0 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("email", "email", reader)
                1 -> {
                    preferredLanguage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when preferredLanguage was present, even as an explicit null, so no default
        // is needed and the ordinary constructor is used.
        if (mask == 0xfffffffd.toInt()) {
            return ForgotPasswordRequest(
                email = email ?: throw Util.missingProperty("email", "email", reader),
                preferredLanguage = preferredLanguage
            )
        } else {
            // If preferredLanguage was absent, mask stays -1, and passing it to the synthetic
            // defaults constructor makes Kotlin substitute null.
            val localConstructor: Constructor<ForgotPasswordRequest> = this.constructorRef
                ?: ForgotPasswordRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                email ?: throw Util.missingProperty("email", "email", reader),
                preferredLanguage,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ForgotPasswordRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("preferredLanguage")
        nullableStringAdapter.toJson(writer, value_.preferredLanguage)
        writer.endObject()
    }
}
