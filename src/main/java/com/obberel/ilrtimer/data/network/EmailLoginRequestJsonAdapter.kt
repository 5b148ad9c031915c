/*
 * Converts EmailLoginRequest to and from a JSON object whose keys are email and password, and both
 * keys are required and non-null. fromJson reads the keys in any order into local variables and
 * skips unknown keys. It builds the request only after the whole object is consumed, while toJson
 * writes both keys in a fixed order.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmailLoginRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EmailLoginRequest>() {
    /**
     * The index order here must match the when branches in fromJson, so position 0 is email and
     * position 1 is password.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "password")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "email")

    override fun toString(): String = "GeneratedJsonAdapter(EmailLoginRequest)"

    override fun fromJson(reader: JsonReader): EmailLoginRequest {
        var email: String? = null
        var password: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null fails here with unexpectedNull, whereas
                // an absent key fails later with missingProperty.
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)
                else -> {
                    // When a name does not match, selectName returns -1 without consuming it, so
                    // both the name and its value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EmailLoginRequest(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: EmailLoginRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.endObject()
    }
}
