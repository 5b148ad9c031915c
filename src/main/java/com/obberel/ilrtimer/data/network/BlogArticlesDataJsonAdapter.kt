/*
 * Converts between BlogArticlesData and a JSON object with "articles" and "total" keys. fromJson
 * reads both keys in any order, skips unknown keys, and rejects a JSON null for either one. A
 * bitmask records which keys were present: if both were, the plain constructor is used; if not, a
 * reflective defaults constructor lets BlogArticlesData supply an empty list or zero. toJson
 * always writes both keys.
 */
package com.obberel.ilrtimer.data.network

import com.obberel.ilrtimer.domain.model.BlogArticleSummary
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BlogArticlesDataJsonAdapter(moshi: Moshi) : JsonAdapter<BlogArticlesData>() {
    private val options = JsonReader.Options.of("articles", "total")
    /**
     * Built from Types.newParameterizedType because a plain class literal loses the
     * BlogArticleSummary element type.
     */
    private val listOfBlogArticleSummaryAdapter =
        moshi.adapter<List<BlogArticleSummary>>(
            Types.newParameterizedType(List::class.java, BlogArticleSummary::class.java),
            emptySet(),
            "articles",
        )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "total")
    @Volatile private var constructorRef: Constructor<BlogArticlesData>? = null

    override fun fromJson(reader: JsonReader): BlogArticlesData {
        reader.beginObject()
        var articles: List<BlogArticleSummary>? = null
        var total = 0
        // Reading "articles" clears bit 0 and reading "total" clears bit 1, so finding both keys
        // leaves -4.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws instead of falling back to the empty-list default; only
                // an absent key gets the default.
                0 -> { articles = listOfBlogArticleSummaryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("articles", "articles", reader); mask = mask and 1.inv() }
                1 -> { total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader); mask = mask and 2.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // The !! cannot fail here, because bit 0 is cleared only after a non-null list has been
        // assigned.
        if (mask == -4) return BlogArticlesData(articles!!, total)
        val ctor = constructorRef ?: BlogArticlesData::class.java.getDeclaredConstructor(
            List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // For {"total":5} the mask is -2, so bit 0 stays set and articles becomes emptyList()
        // while total is 5.
        return ctor.newInstance(articles, total, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: BlogArticlesData?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("articles")
        listOfBlogArticleSummaryAdapter.toJson(writer, value_.articles)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BlogArticlesData)"
}
