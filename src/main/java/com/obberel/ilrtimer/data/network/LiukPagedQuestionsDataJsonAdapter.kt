/*
 * Converts LiukPagedQuestionsData to and from a JSON object with the keys "questions" and
 * "pagination". fromJson reads the list through a parameterized List<LiukQuestion> adapter and the
 * pagination through a nullable LiukPagination adapter, tracking present keys in a bit mask. When
 * both keys appear the normal constructor is used. Otherwise the defaults constructor is invoked
 * reflectively, so absent keys take their declared defaults. toJson writes both keys in that
 * order.
 */
package com.obberel.ilrtimer.data.network

import androidx.compose.runtime.internal.StabilityInferred
import com.obberel.ilrtimer.domain.model.LiukPagination
import com.obberel.ilrtimer.domain.model.LiukQuestion
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class LiukPagedQuestionsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiukPagedQuestionsData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("questions", "pagination")

    /**
     * Built from List parameterized with LiukQuestion, so each element is read by whatever adapter
     * Moshi resolves for LiukQuestion.
     */
    private val listOfLiukQuestionAdapter: JsonAdapter<List<LiukQuestion>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LiukQuestion::class.java),
        emptySet(), "questions")

    private val nullableLiukPaginationAdapter: JsonAdapter<LiukPagination?> =
        moshi.adapter(LiukPagination::class.java, emptySet(), "pagination")

    @Volatile
    private var constructorRef: Constructor<LiukPagedQuestionsData>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("LiukPagedQuestionsData").append(')')
    }

    override fun fromJson(reader: JsonReader): LiukPagedQuestionsData {
        var mask0 = -1
        var questions: List<LiukQuestion>? = null
        var pagination: LiukPagination? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // questions is non-nullable in the class, so an explicit "questions": null
                    // raises a JsonDataException naming the key instead of falling back to the
                    // empty default.
                    questions = listOfLiukQuestionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("questions", "questions", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    // A JSON null is accepted here and still clears bit 1, giving null pagination,
                    // which equals the default anyway.
                    pagination = nullableLiukPaginationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"questions":[]} clears only bit 0 and leaves 0xfffffffe, so the reflective
        // path runs and pagination takes its default null.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return LiukPagedQuestionsData(
                questions = questions!!,
                pagination = pagination
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<LiukPagedQuestionsData> =
                this.constructorRef ?:
                LiukPagedQuestionsData::class.java.getDeclaredConstructor(List::class.java, LiukPagination::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // questions may be null when the key was absent; bit 0, still set in mask0, makes the
            // constructor ignore it and use emptyList().
            return localConstructor.newInstance(
                questions,
                pagination,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, `value`: LiukPagedQuestionsData?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("questions")
        listOfLiukQuestionAdapter.toJson(writer, `value`.questions)
        writer.name("pagination")
        nullableLiukPaginationAdapter.toJson(writer, `value`.pagination)
        writer.endObject()
    }
}
