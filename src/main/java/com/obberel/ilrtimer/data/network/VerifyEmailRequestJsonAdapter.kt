/*
 * Converts VerifyEmailRequest to and from a JSON object with email and code keys, both required
 * non-null strings. Reading collects each value while skipping unknown keys, then builds the
 * request directly. Neither property has a default, so no mask or reflective constructor is
 * needed. Writing emits both names in order.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyEmailRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VerifyEmailRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "email",
            "code",
        )

    /**
     * Named after email but used for code as well, since both properties are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "email",
        )

    override fun toString(): String = "GeneratedJsonAdapter(VerifyEmailRequest)"

    override fun fromJson(reader: JsonReader): VerifyEmailRequest {
        var email: String? = null
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A key present with JSON null fails immediately, and a repeated key
                    // overwrites the earlier value.
                    email =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "email",
                            "email",
                            reader,
                        )
                }

                1 -> {
                    code =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "code",
                            "code",
                            reader,
                        )
                }
            }
        }
        reader.endObject()
        // This runs after endObject, so a key that never appeared is reported as a missing
        // property, not as an unexpected null.
        return VerifyEmailRequest(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: VerifyEmailRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
