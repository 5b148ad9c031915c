/*
 * Converts VerifyResetCodeRequest to and from JSON with the email and code keys, both mandatory
 * non-null strings. fromJson loops over the object's names, ignores unknown ones and stores the
 * two values, then builds the request once the object closes. toJson writes email and then code.
 * There are no defaults, so the constructor is called directly with no bit mask.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyResetCodeRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VerifyResetCodeRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "email",
            "code",
        )

    /**
     * Shared by email and code, despite the single field name passed here.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "email",
        )

    override fun toString(): String = "GeneratedJsonAdapter(VerifyResetCodeRequest)"

    override fun fromJson(reader: JsonReader): VerifyResetCodeRequest {
        var email: String? = null
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes come from options: 0 is email, 1 is code, and -1 is any other key, which is
            // skipped with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    email =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "email",
                            "email",
                            reader,
                        )
                }

                // JSON null for code throws here, and a later duplicate code key would replace
                // this value.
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
        // Missing keys are detected only here, after the whole object has been read.
        return VerifyResetCodeRequest(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: VerifyResetCodeRequest?,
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
