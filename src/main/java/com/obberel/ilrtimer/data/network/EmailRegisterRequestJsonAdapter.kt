/*
 * Converts EmailRegisterRequest to and from JSON, with required email and password and optional
 * displayName and preferredLanguage. fromJson records in a bitmask which optional keys appeared.
 * It then either calls the primary constructor directly or, if a key was missing, calls Kotlin's
 * defaults-aware constructor so that the data class defaults apply. That constructor is looked up
 * by reflection once and cached in constructorRef.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmailRegisterRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EmailRegisterRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("email", "password", "displayName", "preferredLanguage")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "email")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "displayName")

    /**
     * This caches the defaults-aware constructor and is volatile so that a value stored by one
     * thread is visible to others. If threads race, the constructor is at worst looked up twice,
     * with equal results.
     */
    @Volatile
    private var constructorRef: Constructor<EmailRegisterRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(EmailRegisterRequest)"

    override fun fromJson(reader: JsonReader): EmailRegisterRequest {
        // The mask starts with every bit set, and in Kotlin's defaults constructor a set bit means
        // that parameter takes its default. Bits 2 and 3 map to displayName and preferredLanguage,
        // the third and fourth parameters.
        var mask0 = -1
        var email: String? = null
        var password: String? = null
        var displayName: String? = null
        var preferredLanguage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)
                2 -> {
                    // An explicit JSON null still counts as present and clears the bit, so the
                    // result is null rather than the default.
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    preferredLanguage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All optional properties present: no defaults needed
        if (mask0 == 0xfffffff3.toInt()) {
            return EmailRegisterRequest(
                email = email ?: throw Util.missingProperty("email", "email", reader),
                password = password ?: throw Util.missingProperty("password", "password", reader),
                displayName = displayName,
                preferredLanguage = preferredLanguage,
            )
        } else {
            // For example, if only displayName is sent, mask0 is 0xfffffffb with bit 3 still set,
            // so preferredLanguage takes its default here.
            val localConstructor =
                this.constructorRef
                    ?: EmailRegisterRequest::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // The arguments follow the looked-up signature: the four fields, then the mask, then
            // null for the marker parameter. The required fields are still checked, so a missing
            // email throws missingProperty in both branches.
            return localConstructor.newInstance(
                email ?: throw Util.missingProperty("email", "email", reader),
                password ?: throw Util.missingProperty("password", "password", reader),
                displayName,
                preferredLanguage,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: EmailRegisterRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("preferredLanguage")
        nullableStringAdapter.toJson(writer, value_.preferredLanguage)
        writer.endObject()
    }
}
