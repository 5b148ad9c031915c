/*
 * Reads and writes LiukChapterStat as a JSON object keyed "chapter", "attempted", "correct" and
 * "total". fromJson decodes each recognised key through one Int adapter and clears the mask bit of
 * each defaulted field it sees. It then builds the object directly when all three counters were
 * present, or through the reflective defaulting constructor otherwise. chapter is required: a
 * missing key throws missingProperty, and a JSON null for any key throws unexpectedNull. toJson
 * always writes all four keys in the same order.
 */
package com.obberel.ilrtimer.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LiukChapterStatJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LiukChapterStat>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "chapter",
            "attempted",
            "correct",
            "total",
        )

    /**
     * This single adapter serves all four Int properties, both when reading and when writing.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "chapter",
        )

    /**
     * The cache is filled on first use by the defaulting path. A race between threads only repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LiukChapterStat>? = null

    override fun fromJson(reader: JsonReader): LiukChapterStat {
        var chapter: Int? = null
        var attempted = 0
        var correct = 0
        var total = 0

        // Cleared bits mark the defaulted parameters that were present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers follow the order of options. Unknown keys are skipped, and a repeated
            // key keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    val chapterValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chapter", "chapter", reader)
                    chapter = chapterValue
                }
                1 -> {
                    val attemptedValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attempted", "attempted", reader)
                    attempted = attemptedValue
                    // attempted, correct and total are parameters 1, 2 and 3, so they clear the
                    // bits with values 2, 4 and 8.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    val correctValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("correct", "correct", reader)
                    correct = correctValue
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    val totalValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
                    total = totalValue
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // 0xfffffff1 is -1 with bits 1, 2 and 3 cleared, meaning all three counters were read. For
        // example, {"chapter":3,"attempted":5} leaves mask0 at 0xfffffffd, which fails this test.
        // On the reflective path, correct and total then take 0 from LiukChapterStat.
        if (mask0 == 0xfffffff1.toInt()) {
            return LiukChapterStat(
                chapter = chapter ?: throw Util.missingProperty("chapter", "chapter", reader),
                attempted = attempted,
                correct = correct,
                total = total,
            )
        } else {
            // The parameter list is the four properties, the Int mask and the marker. This order
            // must match the newInstance call below.
            val localConstructor: Constructor<LiukChapterStat> =
                constructorRef ?:
                    LiukChapterStat::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }

            // Counters whose bit is still set are replaced by their declared defaults, so the
            // local zeros only fill the argument slots.
            return localConstructor.newInstance(
                chapter ?: throw Util.missingProperty("chapter", "chapter", reader),
                attempted,
                correct,
                total,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: LiukChapterStat?,
    ) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("chapter")
        intAdapter.toJson(writer, value_.chapter)

        writer.name("attempted")
        intAdapter.toJson(writer, value_.attempted)

        writer.name("correct")
        intAdapter.toJson(writer, value_.correct)

        writer.name("total")
        intAdapter.toJson(writer, value_.total)

        writer.endObject()
    }

    override fun toString(): String =
        buildString(37) { append("GeneratedJsonAdapter(LiukChapterStat)") }
}
