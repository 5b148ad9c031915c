/*
 * Converts AuthEnvelope to and from JSON with Moshi, using a key table whose indices decide which
 * field each value fills. Unlike the other fields, success is non-null: it starts at true, so a
 * missing key decodes as success, while an explicit JSON null stops parsing with an error. The
 * data key is decoded by whatever adapter Moshi supplies for AuthData, so the nested auth fields
 * are parsed there. Unknown keys are skipped, and toJson writes all seven properties back under
 * the same names.
 */
package com.obberel.ilrtimer.data.network

import com.obberel.ilrtimer.domain.model.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [AuthEnvelope].
 */
class AuthEnvelopeJsonAdapter(moshi: Moshi) : JsonAdapter<AuthEnvelope>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "success",
        "message",
        "code",
        "token",
        "access_token",
        "user",
        "data",
    )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val nullableUserAdapter: JsonAdapter<User?> =
        moshi.adapter(User::class.java, emptySet(), "user")

    private val nullableAuthDataAdapter: JsonAdapter<AuthData?> =
        moshi.adapter(AuthData::class.java, emptySet(), "data")

    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(AuthEnvelope)") }

    override fun fromJson(reader: JsonReader): AuthEnvelope {
        reader.beginObject()
        // Seeded with true to match the constructor default. If the JSON omits success, this value
        // survives the loop; for example, {"message":"ok"} yields success = true.
        var success: Boolean? = true
        var message: String? = null
        var code: String? = null
        var token: String? = null
        var accessToken: String? = null
        var user: User? = null
        var data: AuthData? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for success raises an unexpected-null error that names the property,
                // instead of storing null.
                0 -> success = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("success", "success", reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                2 -> code = nullableStringAdapter.fromJson(reader)
                3 -> token = nullableStringAdapter.fromJson(reader)
                4 -> accessToken = nullableStringAdapter.fromJson(reader)
                5 -> user = nullableUserAdapter.fromJson(reader)
                6 -> data = nullableAuthDataAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value leaves the reader positioned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // By this point success is either the initial true or a decoded non-null value, so the !!
        // assertion cannot fail.
        return AuthEnvelope(
            success = success!!,
            message = message,
            code = code,
            token = token,
            accessToken = accessToken,
            user = user,
            data = data,
        )
    }

    override fun toJson(writer: JsonWriter, value: AuthEnvelope?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value.token)
        writer.name("access_token")
        nullableStringAdapter.toJson(writer, value.accessToken)
        writer.name("user")
        nullableUserAdapter.toJson(writer, value.user)
        writer.name("data")
        nullableAuthDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
