/*
 * Converts ResetPasswordRequest to and from a JSON object keyed email, code and newPassword. No
 * property has a default, so fromJson needs no mask or reflection. It reads keys in any order,
 * skips unknown ones, calls the constructor directly, and throws when any key is null or absent.
 * toJson writes the three keys in that fixed order.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResetPasswordRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResetPasswordRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("email", "code", "newPassword")

    /**
     * One String adapter serves all three properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")

    /**
     * 42 is the exact length: the 21-character prefix, the 20-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(").append("ResetPasswordRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): ResetPasswordRequest {
        var email: String? = null
        var code: String? = null
        var newPassword: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here throws at once; a repeated key overwrites the earlier value.
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> newPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newPassword", "newPassword", reader)
            }
        }
        reader.endObject()
        // The checks run in argument order, so when several keys are absent the error names email
        // first.
        return ResetPasswordRequest(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            newPassword = newPassword ?: throw Util.missingProperty("newPassword", "newPassword", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResetPasswordRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("newPassword")
        stringAdapter.toJson(writer, value_.newPassword)
        writer.endObject()
    }
}
