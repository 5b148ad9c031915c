/*
 * Converts LinkedUser to and from a JSON object with the keys id, email and phone. Unknown keys
 * are skipped. id must be present and non-null, while email and phone may be absent or null. No
 * defaults mask is needed, because an absent email or phone stays null, which matches the class
 * defaults. toJson writes all three keys, including null values, and throws on a null value.
 */
package com.obberel.ilrtimer.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LinkedUserJsonAdapter(moshi: Moshi) : JsonAdapter<LinkedUser>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "email", "phone")
    /**
     * The non-null String adapter is used for id only, so nullness is checked here rather than
     * inside the adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "email")

    override fun toString(): String = "GeneratedJsonAdapter(LinkedUser)"

    override fun fromJson(reader: JsonReader): LinkedUser {
        reader.beginObject()
        var id: String? = null
        var email: String? = null
        var phone: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "id": null fails here, at the point it is read.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> email = nullableStringAdapter.fromJson(reader)
                2 -> phone = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        // After the object closes, a missing id fails in the constructor call below through
        // missingProperty. A null id is already rejected earlier, so a null and an absent id raise
        // different errors.
        reader.endObject()
        return LinkedUser(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            email = email,
            phone = phone
        )
    }

    override fun toJson(writer: JsonWriter, value: LinkedUser?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); stringAdapter.toJson(writer, value.id)
        writer.name("email"); nullableStringAdapter.toJson(writer, value.email)
        writer.name("phone"); nullableStringAdapter.toJson(writer, value.phone)
        writer.endObject()
    }
}
