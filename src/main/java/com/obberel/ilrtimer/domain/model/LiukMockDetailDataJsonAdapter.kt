/*
 * Reads and writes LiukMockDetailData as a JSON object with the keys exam and questions, using one
 * Moshi adapter per property. fromJson records in a bitmask which keys appeared. If either key is
 * missing, it builds the object through the Kotlin defaults constructor so that the data class
 * defaults apply. That constructor is looked up by reflection once and cached, and toJson always
 * writes both keys.
 */
package com.obberel.ilrtimer.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LiukMockDetailDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiukMockDetailData>() {
    /**
     * Index 0 is exam and index 1 is questions, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("exam", "questions")

    private val nullableLiukMockExamSummaryAdapter: JsonAdapter<LiukMockExamSummary?> =
        moshi.adapter(LiukMockExamSummary::class.java, emptySet(), "exam")

    private val listOfLiukQuestionAdapter: JsonAdapter<List<LiukQuestion>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LiukQuestion::class.java),
            emptySet(), "questions")

    @Volatile
    private var constructorRef: Constructor<LiukMockDetailData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LiukMockDetailData)"

    override fun fromJson(reader: JsonReader): LiukMockDetailData {
        var exam: LiukMockExamSummary? = null
        var questions: List<LiukQuestion>? = null
        // Bit 0 stays set if exam never appears, and bit 1 stays set if questions never appears.
        // The value 0xFFFFFFFC checked below means both bits were cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for exam is kept and counts as present, so the default is not
                    // used.
                    exam = nullableLiukMockExamSummaryAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    questions = listOfLiukQuestionAdapter.fromJson(reader)
                    // questions is non-null in the data class, so an explicit JSON null fails here
                    // instead of falling back to the empty list.
                    if (questions == null) {
                        throw Util.unexpectedNull("questions", "questions", reader)
                    }
                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // Every property was present: use the primary constructor; otherwise let the defaults constructor fill the gaps.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            return LiukMockDetailData(
                exam = exam,
                questions = questions as List<LiukQuestion>
            )
        } else {
            // Example: an object holding only exam leaves mask0 at 0xFFFFFFFE with bit 1 set, so
            // this constructor runs and questions becomes the empty list instead of the null
            // local. The constructor is stored after its first lookup.
            val localConstructor = constructorRef
                ?: LiukMockDetailData::class.java.getDeclaredConstructor(LiukMockExamSummary::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            return localConstructor.newInstance(
                exam,
                questions,
                mask0,
                null
            )
        }
    }

    /**
     * Throws on a null value, so a caller that must write null has to wrap this adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: LiukMockDetailData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("exam")
        nullableLiukMockExamSummaryAdapter.toJson(writer, value_.exam)
        writer.name("questions")
        listOfLiukQuestionAdapter.toJson(writer, value_.questions)
        writer.endObject()
    }
}
