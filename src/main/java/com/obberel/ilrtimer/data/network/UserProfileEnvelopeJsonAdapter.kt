/*
 * Converts UserProfileEnvelope to and from JSON, using a boolean adapter for success, the User
 * adapter for data and a nullable string adapter for message. fromJson records the keys it sees in
 * a bit mask. When any key is missing, it calls a constructor found by reflection that applies the
 * class defaults for the missing ones, and caches it in constructorRef. toJson always writes all
 * three names.
 */
package com.obberel.ilrtimer.data.network

import com.obberel.ilrtimer.domain.model.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserProfileEnvelopeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserProfileEnvelope>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "success",
            "data",
            "message",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "success",
        )

    private val nullableUserAdapter: JsonAdapter<User?> =
        moshi.adapter(
            User::class.java,
            emptySet(),
            "data",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "message",
        )

    override fun toString(): String = "GeneratedJsonAdapter(UserProfileEnvelope)"

    override fun fromJson(reader: JsonReader): UserProfileEnvelope {
        // False is only a placeholder for the primitive boolean parameter. If the key never
        // appears, its mask bit stays set and the default of true is used instead.
        var success: Boolean? = false
        var data: User? = null
        var message: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    success = booleanAdapter.fromJson(reader)
                    // success may be absent but not null, so "success": null fails here instead of
                    // falling back to the default.
                    if (success == null) throw Util.unexpectedNull("success", "success", reader)
                    mask = mask and (1.inv())
                }

                1 -> {
                    data = nullableUserAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }

                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
            }
        }
        reader.endObject()
        // -8 means bits 1, 2 and 4 were all cleared, so all three keys were read and success is
        // non-null here.
        if (mask == -8) {
            return UserProfileEnvelope(
                success = success!!,
                data = data,
                message = message,
            )
        } else {
            // Example: {"data": {...}} clears only bit 2, giving mask -3. success and message keep
            // their bits, so the result gets success true and message null from the class
            // defaults.
            val localConstructor: Constructor<UserProfileEnvelope> =
                this.constructorRef ?: UserProfileEnvelope::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    User::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(success, data, message, mask, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UserProfileEnvelope?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("data")
        nullableUserAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    /**
     * Cached once it is found, and volatile so the cached constructor is visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<UserProfileEnvelope>? = null
}
