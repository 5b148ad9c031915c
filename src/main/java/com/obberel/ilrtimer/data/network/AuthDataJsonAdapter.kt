/*
 * Converts AuthData to and from JSON with Moshi. fromJson matches each key against a fixed name
 * table and decodes the value with a per-type delegate adapter, which is fetched from the Moshi
 * instance at construction. It builds the object only after the JSON object closes, and it
 * discards unknown keys. toJson writes all five properties in the same order under the same JSON
 * names, so access_token maps back to accessToken.
 */
package com.obberel.ilrtimer.data.network

import com.obberel.ilrtimer.domain.model.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [AuthData].
 */
class AuthDataJsonAdapter(moshi: Moshi) : JsonAdapter<AuthData>() {
    /**
     * The when in fromJson uses these indices, so reordering the names without renumbering its
     * branches would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "token",
        "access_token",
        "user",
        "shouldLogin",
        "requiresEmailVerification",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "token")

    private val nullableUserAdapter: JsonAdapter<User?> =
        moshi.adapter(User::class.java, emptySet(), "user")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null decodes to null instead of
     * failing; requiresEmailVerification shares this delegate.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "shouldLogin")

    override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(AuthData)") }

    override fun fromJson(reader: JsonReader): AuthData {
        reader.beginObject()
        var token: String? = null
        var accessToken: String? = null
        var user: User? = null
        var shouldLogin: Boolean? = null
        var requiresEmailVerification: Boolean? = null

        while (reader.hasNext()) {
            // If a key repeats, its later value overwrites the earlier one, so the last occurrence
            // wins.
            when (reader.selectName(options)) {
                0 -> token = nullableStringAdapter.fromJson(reader)
                1 -> accessToken = nullableStringAdapter.fromJson(reader)
                2 -> user = nullableUserAdapter.fromJson(reader)
                3 -> shouldLogin = nullableBooleanAdapter.fromJson(reader)
                4 -> requiresEmailVerification = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so both the name
                    // and its value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AuthData(
            token = token,
            accessToken = accessToken,
            user = user,
            shouldLogin = shouldLogin,
            requiresEmailVerification = requiresEmailVerification,
        )
    }

    override fun toJson(writer: JsonWriter, value: AuthData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        nullableStringAdapter.toJson(writer, value.token)
        writer.name("access_token")
        nullableStringAdapter.toJson(writer, value.accessToken)
        writer.name("user")
        nullableUserAdapter.toJson(writer, value.user)
        writer.name("shouldLogin")
        nullableBooleanAdapter.toJson(writer, value.shouldLogin)
        writer.name("requiresEmailVerification")
        nullableBooleanAdapter.toJson(writer, value.requiresEmailVerification)
        writer.endObject()
    }
}
