/*
 * Converts between BlogArticlesEnvelope and a JSON object with "success", "data" and "message"
 * keys. fromJson reads the keys in any order, skips unknown keys, throws on a JSON null for
 * success or data, and records the keys it saw in a bitmask. If all three keys were seen it calls
 * the plain constructor; otherwise a reflective defaults constructor applies the class defaults.
 * toJson writes the keys in a fixed order.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BlogArticlesEnvelopeJsonAdapter(moshi: Moshi) : JsonAdapter<BlogArticlesEnvelope>() {
    private val options = JsonReader.Options.of("success", "data", "message")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")
    private val blogArticlesDataAdapter: JsonAdapter<BlogArticlesData> = moshi.adapter(BlogArticlesData::class.java, emptySet(), "data")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")
    @Volatile private var constructorRef: Constructor<BlogArticlesEnvelope>? = null

    override fun fromJson(reader: JsonReader): BlogArticlesEnvelope {
        reader.beginObject()
        // The false start value is never used when "success" is absent, because its mask bit stays
        // set and the constructor substitutes the class default of true.
        var successVal: Boolean = false
        var data: BlogArticlesData? = null
        var message: String? = null
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { successVal = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader); mask = mask and 1.inv() }
                // Unlike the nullable data in the single-article envelope, a JSON null here throws
                // instead of being kept.
                1 -> { data = blogArticlesDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader); mask = mask and 2.inv() }
                2 -> { message = nullableStringAdapter.fromJson(reader); mask = mask and 4.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // -8 means bits 0 to 2 were all cleared, so data was read and is non-null, which keeps the
        // !! from failing.
        if (mask == -8) return BlogArticlesEnvelope(successVal, data!!, message)
        val ctor = constructorRef ?: BlogArticlesEnvelope::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType, BlogArticlesData::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // For {"data":{...}} the mask is -3, so success becomes true and message null, taken from
        // the class defaults.
        return ctor.newInstance(successVal, data, message, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: BlogArticlesEnvelope?) {
        // A null envelope can be written only through nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("data")
        blogArticlesDataAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BlogArticlesEnvelope)"
}
