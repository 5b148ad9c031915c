/*
 * Reads and writes LiukChapterCount as a JSON object with "chapter" and "count" keys. fromJson
 * walks the object once and matches each name against options. Each value is decoded through the
 * Int adapter, and mask0 records which defaulted parameter arrived. Once the object closes, it
 * calls the plain constructor if count was present. Otherwise it calls a reflective constructor
 * that takes count from the class's own default. toJson writes both keys in a fixed order.
 */
package com.obberel.ilrtimer.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LiukChapterCountJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LiukChapterCount>() {
    /**
     * selectName returns the index of a name in this list, so the when branches below depend on
     * this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "chapter",
            "count",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "chapter",
        )

    /**
     * This constructor is looked up only on the defaulting path and is cached after the first use.
     * Threads racing on that first lookup may each store a constructor, and either one serves.
     */
    @Volatile
    private var constructorRef: Constructor<LiukChapterCount>? = null

    override fun fromJson(reader: JsonReader): LiukChapterCount {
        var chapter: Int? = null
        var count = 0

        // Cleared bits mark the defaulted parameters that were present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped along with its value. A repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    val chapterValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chapter", "chapter", reader)
                    chapter = chapterValue
                }
                1 -> {
                    val countValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                    count = countValue
                    // count is parameter 1, so this clears the bit with value 2, and -1 becomes
                    // 0xfffffffd.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // chapter is required, so its bit 0 is never cleared. This test therefore passes exactly
        // when count was read.
        if (mask0 == 0xfffffffd.toInt()) {
            return LiukChapterCount(
                chapter = chapter ?: throw Util.missingProperty("chapter", "chapter", reader),
                count = count,
            )
        } else {
            // The parameters are chapter, count, the mask and a marker. Bit 1 still set in the
            // mask makes the constructor use count's own default, so the local 0 is ignored.
            val localConstructor: Constructor<LiukChapterCount> =
                constructorRef ?:
                    LiukChapterCount::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }

            return localConstructor.newInstance(
                chapter ?: throw Util.missingProperty("chapter", "chapter", reader),
                count,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: LiukChapterCount?,
    ) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("chapter")
        intAdapter.toJson(writer, value_.chapter)

        writer.name("count")
        intAdapter.toJson(writer, value_.count)

        writer.endObject()
    }

    /**
     * The capacity of 38 is the exact length of the appended text.
     */
    override fun toString(): String =
        buildString(38) { append("GeneratedJsonAdapter(LiukChapterCount)") }
}
