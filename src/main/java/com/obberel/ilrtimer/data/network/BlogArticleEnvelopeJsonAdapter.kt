/*
 * Converts between BlogArticleEnvelope and a JSON object with "success", "data" and "message"
 * keys. fromJson reads the keys in any order through per-type adapters taken from Moshi and
 * records which ones appeared in a bitmask. If every key was present it calls the plain
 * constructor; otherwise a reflective Kotlin defaults constructor fills in the missing ones.
 * toJson always writes the three keys in a fixed order.
 */
package com.obberel.ilrtimer.data.network

import com.obberel.ilrtimer.domain.model.BlogArticle
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BlogArticleEnvelopeJsonAdapter(moshi: Moshi) : JsonAdapter<BlogArticleEnvelope>() {
    private val options = JsonReader.Options.of("success", "data", "message")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")
    private val nullableBlogArticleAdapter: JsonAdapter<BlogArticle?> = moshi.adapter(BlogArticle::class.java, emptySet(), "data")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")
    /**
     * Holds the defaults constructor, which is looked up on first need and then reused; concurrent
     * first calls each store an equivalent constructor.
     */
    @Volatile private var constructorRef: Constructor<BlogArticleEnvelope>? = null

    override fun fromJson(reader: JsonReader): BlogArticleEnvelope {
        reader.beginObject()
        var successVal = false
        var data: BlogArticle? = null
        var message: String? = null
        // Starts with all bits set; reading success, data or message clears bit 0, 1 or 2, so a
        // fully present object leaves -8.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { successVal = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader); mask = mask and 1.inv() }
                // An explicit JSON null still clears bit 1, so data stays null instead of taking
                // the class default.
                1 -> { data = nullableBlogArticleAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> { message = nullableStringAdapter.fromJson(reader); mask = mask and 4.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        if (mask == -8) return BlogArticleEnvelope(successVal, data, message)
        val ctor = constructorRef ?: BlogArticleEnvelope::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType, BlogArticle::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // Bits still set in the mask tell the constructor which parameters to default: with only
        // "success" present the mask is -2, so data and message get their defaults.
        return ctor.newInstance(successVal, data, message, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: BlogArticleEnvelope?) {
        // Writing a null value requires wrapping this adapter with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("data")
        nullableBlogArticleAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BlogArticleEnvelope)"
}
