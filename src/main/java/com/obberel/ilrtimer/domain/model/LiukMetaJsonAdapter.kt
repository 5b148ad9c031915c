/*
 * Reads and writes LiukMeta as a JSON object with the keys chapters, sets, totalQuestions,
 * availableLanguages and exam. Each key has its own Moshi adapter, built once in the constructor
 * for that property's type. fromJson walks the object's keys, keeps each value in a local and
 * clears one bit of a mask per key it reads. The mask then chooses between a direct constructor
 * call and a reflective call to the Kotlin defaults constructor, which is looked up once and kept
 * in constructorRef. toJson always writes all five keys in a fixed order.
 */
package com.obberel.ilrtimer.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LiukMetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiukMeta>() {
    /**
     * The order here fixes the index selectName returns: 0 chapters, 1 sets, 2 totalQuestions, 3
     * availableLanguages and 4 exam, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chapters", "sets",
        "totalQuestions", "availableLanguages", "exam")

    private val listOfLiukChapterCountAdapter: JsonAdapter<List<LiukChapterCount>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LiukChapterCount::class.java),
            emptySet(), "chapters")

    private val listOfLiukSetInfoAdapter: JsonAdapter<List<LiukSetInfo>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LiukSetInfo::class.java),
            emptySet(), "sets")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "totalQuestions")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "availableLanguages")

    private val nullableLiukExamInfoAdapter: JsonAdapter<LiukExamInfo?> =
        moshi.adapter(LiukExamInfo::class.java, emptySet(), "exam")

    /**
     * Holds the reflective constructor after its first lookup, and is volatile so other threads
     * see it. If two threads race on first use, each finds an equivalent constructor, so it does
     * not matter whose write lands.
     */
    @Volatile
    private var constructorRef: Constructor<LiukMeta>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LiukMeta)"

    override fun fromJson(reader: JsonReader): LiukMeta {
        var chapters: List<LiukChapterCount>? = null
        var sets: List<LiukSetInfo>? = null
        // Starts at 0 rather than null because the defaults constructor takes a primitive int in
        // this slot. A missing key still has to pass an int there, and that slot is then replaced
        // by the default.
        var totalQuestions: Int? = 0
        var availableLanguages: List<String>? = null
        var exam: LiukExamInfo? = null
        // All 32 bits start set, and bit n is cleared when the key at options index n is read. A
        // bit still set among the low five marks a property that was absent from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not listed in options is dropped along with its value, so unknown
                    // fields never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    chapters = listOfLiukChapterCountAdapter.fromJson(reader)
                    // A JSON null for a non-null list is rejected here, with the key's name and
                    // the reader's path, before it can reach the constructor.
                    if (chapters == null) {
                        throw Util.unexpectedNull("chapters", "chapters", reader)
                    }
                    // If a key appears twice in the object, the second value overwrites the first,
                    // and clearing the bit again changes nothing.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    sets = listOfLiukSetInfoAdapter.fromJson(reader)
                    if (sets == null) {
                        throw Util.unexpectedNull("sets", "sets", reader)
                    }
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    totalQuestions = intAdapter.fromJson(reader)
                    if (totalQuestions == null) {
                        throw Util.unexpectedNull("totalQuestions", "totalQuestions", reader)
                    }
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    availableLanguages = listOfStringAdapter.fromJson(reader)
                    if (availableLanguages == null) {
                        throw Util.unexpectedNull("availableLanguages", "availableLanguages", reader)
                    }
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    // exam may be null, so unlike the other keys a JSON null is stored as it is
                    // and still counts as present.
                    exam = nullableLiukExamInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // Every property was present: use the primary constructor; otherwise let the defaults constructor fill the gaps.
        if (mask0 == 0xFFFFFFE0.toInt()) {
            // These casts hold because reaching this branch means each non-null local was assigned
            // and null-checked above.
            return LiukMeta(
                chapters = chapters as List<LiukChapterCount>,
                sets = sets as List<LiukSetInfo>,
                totalQuestions = totalQuestions as Int,
                availableLanguages = availableLanguages as List<String>,
                exam = exam
            )
        } else {
            // Example: JSON with every key but exam leaves mask0 at 0xFFFFFFF0 with bit 4 still
            // set, so this path runs and the constructor uses exam's default instead of the null
            // local. The trailing null fills the marker parameter.
            val localConstructor = constructorRef
                ?: LiukMeta::class.java.getDeclaredConstructor(List::class.java, List::class.java,
                    Int::class.javaPrimitiveType, List::class.java, LiukExamInfo::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            return localConstructor.newInstance(
                chapters,
                sets,
                totalQuestions,
                availableLanguages,
                exam,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LiukMeta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, exam included even when it is null, so the output always has the
        // same five names in the same order as options.
        writer.beginObject()
        writer.name("chapters")
        listOfLiukChapterCountAdapter.toJson(writer, value_.chapters)
        writer.name("sets")
        listOfLiukSetInfoAdapter.toJson(writer, value_.sets)
        writer.name("totalQuestions")
        intAdapter.toJson(writer, value_.totalQuestions)
        writer.name("availableLanguages")
        listOfStringAdapter.toJson(writer, value_.availableLanguages)
        writer.name("exam")
        nullableLiukExamInfoAdapter.toJson(writer, value_.exam)
        writer.endObject()
    }
}
