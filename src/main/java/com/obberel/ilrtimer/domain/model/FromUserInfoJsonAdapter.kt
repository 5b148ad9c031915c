/*
 * Converts FromUserInfo to and from a JSON object with the keys id, email, phone and display_name,
 * each read and written as a nullable string. fromJson records in a bitmask which keys it saw. If
 * all four appeared, it calls the plain four-argument constructor. Otherwise it uses the
 * reflective defaults constructor, cached in constructorRef, and passes the mask so unseen
 * properties take their declared defaults. toJson always writes all four keys, nulls included, and
 * throws on a null value.
 */
package com.obberel.ilrtimer.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FromUserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<FromUserInfo>() {
    /**
     * The option indexes 0 to 3 must stay in the same order as the branches in fromJson.
     * selectName returns -1 for any other name, and that name and its value are skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "email", "phone", "display_name")
    /**
     * One nullable String adapter serves all four properties. An explicit JSON null therefore
     * becomes null and still counts as the key having been read.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<FromUserInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FromUserInfo)"

    override fun fromJson(reader: JsonReader): FromUserInfo {
        reader.beginObject()
        var userId: String? = null
        var email: String? = null
        var phone: String? = null
        var displayName: String? = null
        // A cleared bit marks a property read from JSON; set bits fall back to the constructor defaults.
        var mask0 = -1
        // If a key repeats, the last value wins; its bit is simply cleared again.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { userId = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x1.inv() }
                1 -> { email = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x2.inv() }
                2 -> { phone = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x4.inv() }
                3 -> { displayName = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x8.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // mask0 starts at -1, with every bit set. Clearing bits 0x1 to 0x8 leaves -16, so -16
        // means all four keys were read. For example, JSON with only "id" leaves mask0 at -2, and
        // the reflective path gives email, phone and displayName their defaults.
        if (mask0 == -16) {
            return FromUserInfo(userId, email, phone, displayName)
        }
        // The volatile field lets threads share the constructor once it has been found. Two
        // threads may both look it up at first, and either stored result is used.
        val localConstructor: Constructor<FromUserInfo> = this.constructorRef
            ?: FromUserInfo::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter that the defaults constructor signature
        // requires.
        return localConstructor.newInstance(userId, email, phone, displayName, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: FromUserInfo?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); nullableStringAdapter.toJson(writer, value.id)
        writer.name("email"); nullableStringAdapter.toJson(writer, value.email)
        writer.name("phone"); nullableStringAdapter.toJson(writer, value.phone)
        writer.name("display_name"); nullableStringAdapter.toJson(writer, value.displayName)
        writer.endObject()
    }
}
