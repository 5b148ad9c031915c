/*
 * Converts SendEmailVerificationRequest to and from JSON through Moshi's streaming API. fromJson
 * matches keys against the options table, reads each through its delegate adapter and skips
 * unknown keys. email must be present and non-null, while preferredLanguage may be null or
 * missing.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [SendEmailVerificationRequest].
 */
class SendEmailVerificationRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SendEmailVerificationRequest>() {

    /**
     * Indexes 0 and 1 from this list select the email and preferredLanguage branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "preferredLanguage")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "email"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "preferredLanguage"
    )

    override fun toString(): String = "GeneratedJsonAdapter(SendEmailVerificationRequest)"

    override fun fromJson(reader: JsonReader): SendEmailVerificationRequest {
        var email: String? = null
        var preferredLanguage: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // email has no default, so an explicit null fails here and an absent key fails at
                // construction below.
                0 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("email", "email", reader)
                1 -> preferredLanguage = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For {"preferredLanguage":"en"} the loop ends with email still null, so missingProperty
        // throws before the object is built.
        return SendEmailVerificationRequest(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            preferredLanguage = preferredLanguage
        )
    }

    override fun toJson(writer: JsonWriter, value_: SendEmailVerificationRequest?) {
        // A null value cannot be written directly; callers wanting to write null must use the
        // nullSafe wrapper.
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
