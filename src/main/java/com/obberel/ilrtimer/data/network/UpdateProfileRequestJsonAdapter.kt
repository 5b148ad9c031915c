/*
 * Converts UpdateProfileRequest to and from a JSON object with snake_case keys, reading and
 * writing all four values as nullable strings through one shared string adapter. While reading, it
 * records in a bit mask which keys appeared. When all four appear it calls the plain constructor.
 * Otherwise it looks up, by reflection, the constructor that also takes the mask, so absent fields
 * keep their defaults, and caches that constructor in constructorRef. Writing always emits all
 * four names in a fixed order.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateProfileRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateProfileRequest>() {
    /**
     * Positions in this list are the indexes selectName returns, so the when branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "display_name",
            "email",
            "phone",
            "avatar_url",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "displayName",
        )

    override fun toString(): String = "GeneratedJsonAdapter(UpdateProfileRequest)"

    override fun fromJson(reader: JsonReader): UpdateProfileRequest {
        var displayName: String? = null
        var email: String? = null
        var phone: String? = null
        var avatarUrl: String? = null
        // All bits start set, and each key read clears its own bit (1, 2, 4, 8), so a bit still
        // set later means that field was absent and takes its default. A key present with JSON
        // null still clears its bit, so an explicit null replaces the default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values instead of failing the
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }

                1 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }

                2 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }

                3 -> {
                    avatarUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }
            }
        }
        reader.endObject()
        // -16 is -1 with its low four bits cleared, which means every key was present.
        if (mask == -16) {
            return UpdateProfileRequest(
                displayName = displayName,
                email = email,
                phone = phone,
                avatarUrl = avatarUrl,
            )
        } else {
            // Example: a body with only email gives mask -1 and not 2 = -3, so the bits for
            // displayName, phone and avatarUrl stay set and the constructor fills those three from
            // defaults. The trailing null fills the marker parameter.
            val localConstructor: Constructor<UpdateProfileRequest> =
                this.constructorRef ?: UpdateProfileRequest::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(displayName, email, phone, avatarUrl, mask, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UpdateProfileRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_name")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("avatar_url")
        nullableStringAdapter.toJson(writer, value_.avatarUrl)
        writer.endObject()
    }

    /**
     * Set lazily on the first partial read and volatile so other threads see the stored
     * constructor. A race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateProfileRequest>? = null
}
