/*
 * Converts User to and from a JSON object with ten named fields through Moshi. fromJson matches
 * each name against a fixed option table and reads the value through a String or Boolean adapter.
 * It also records in a bit mask which defaulted properties appeared. When all of them appeared it
 * calls User's normal constructor; otherwise it calls a reflective constructor that takes the mask
 * and fills the missing properties with User's defaults. toJson writes the same ten names back, so
 * both directions share one field list.
 */
package com.obberel.ilrtimer.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<User>() {
    /**
     * The index of each name is the value selectName returns, so the when branches in fromJson and
     * the bit each branch clears follow this order; adding or reordering a name means changing
     * both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "email",
        "phone", "displayName", "avatarUrl", "preferredLanguage", "emailConfirmedAt",
        "phoneConfirmedAt", "isVerified", "createdAt")

    /**
     * Only id goes through this adapter, and fromJson turns a null result into an unexpectedNull
     * error instead of storing it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "email")

    /**
     * isVerified is a primitive boolean, so a JSON null for it fails with unexpectedNull rather
     * than becoming false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        emptySet(), "isVerified")

    /**
     * Holds the defaults constructor after the first lookup so later decodes skip the reflection;
     * volatile so a value stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<User>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"User"})"

    override fun fromJson(reader: JsonReader): User {
        var id: String? = null
        var email: String? = null
        var phone: String? = null
        var displayName: String? = null
        var avatarUrl: String? = null
        var preferredLanguage: String? = null
        var emailConfirmedAt: String? = null
        var phoneConfirmedAt: String? = null
        // Starts false so a missing isVerified still has a value to pass; the mask then tells User
        // to use its own default instead.
        var isVerified: Boolean = false
        var createdAt: String? = null
        // Each cleared bit marks a property with a default value that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in options gives -1; a repeated name simply overwrites the earlier value,
            // and its mask bit stays cleared.
            when (reader.selectName(options)) {
                // id has no default, so it clears no bit, and a null value fails at once.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    // Option n clears bit n, so email at index 1 clears bit 1: -1 and 0xfffffffd
                    // leaves every bit but bit 1 set.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    avatarUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    preferredLanguage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    emailConfirmedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    phoneConfirmedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    isVerified = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isVerified", "isVerified", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                -1 -> {
                    // Unknown fields are consumed name first, then value, so the reader stays
                    // positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffc01 has bits 1 through 9 all clear, which happens only when all nine defaulted
        // fields were read; a body missing only phone leaves 0xfffffc05 and takes the else branch.
        if (mask0 == 0xfffffc01.toInt()) {
            // id has no mask bit, so its absence is checked separately here and reported as
            // missingProperty.
            return User(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                email = email,
                phone = phone,
                displayName = displayName,
                avatarUrl = avatarUrl,
                preferredLanguage = preferredLanguage,
                emailConfirmedAt = emailConfirmedAt,
                phoneConfirmedAt = phoneConfirmedAt,
                isVerified = isVerified,
                createdAt = createdAt,
            )
        } else {
            // Missing properties fall back to the defaults through the synthetic constructor
            val localConstructor: Constructor<User> = this.constructorRef
                ?: User::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Each set bit in the mask makes User use that parameter's default, so values in those
            // slots, such as isVerified's initial false, are ignored; the final null fills the
            // marker parameter, and id is still required.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                email,
                phone,
                displayName,
                avatarUrl,
                preferredLanguage,
                emailConfirmedAt,
                phoneConfirmedAt,
                isVerified,
                createdAt,
                mask0,
                null
            )
        }
    }

    /**
     * Calls name for all ten fields in the same order as options, passing nullable values through
     * nullableStringAdapter and the primitive flag through booleanAdapter.
     */
    override fun toJson(writer: JsonWriter, value_: User?) {
        // Only non-null Users are encoded here; wrapping the adapter with nullSafe() handles null
        // before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_ .id)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_ .email)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_ .phone)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_ .displayName)
        writer.name("avatarUrl")
        nullableStringAdapter.toJson(writer, value_ .avatarUrl)
        writer.name("preferredLanguage")
        nullableStringAdapter.toJson(writer, value_ .preferredLanguage)
        writer.name("emailConfirmedAt")
        nullableStringAdapter.toJson(writer, value_ .emailConfirmedAt)
        writer.name("phoneConfirmedAt")
        nullableStringAdapter.toJson(writer, value_ .phoneConfirmedAt)
        writer.name("isVerified")
        booleanAdapter.toJson(writer, value_ .isVerified)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value_ .createdAt)
        writer.endObject()
    }
}
