/*
 * Converts LiukQuestionsData to and from a JSON object whose only recognized key is "questions".
 * fromJson skips every other key and reads the list through a List<LiukQuestion> adapter. It uses
 * the normal constructor when the key appeared, or the reflective defaults constructor when it did
 * not. toJson writes the single key.
 */
package com.obberel.ilrtimer.data.network

import androidx.compose.runtime.internal.StabilityInferred
import com.obberel.ilrtimer.domain.model.LiukQuestion
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class LiukQuestionsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiukQuestionsData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("questions")

    private val listOfLiukQuestionAdapter: JsonAdapter<List<LiukQuestion>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LiukQuestion::class.java),
        emptySet(), "questions")

    @Volatile
    private var constructorRef: Constructor<LiukQuestionsData>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("LiukQuestionsData").append(')')
    }

    override fun fromJson(reader: JsonReader): LiukQuestionsData {
        // With one defaulted field only bit 0 matters; -1 at the end means the key never appeared.
        var mask0 = -1
        var questions: List<LiukQuestion>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null list is rejected with a JsonDataException rather than
                    // replaced by the empty default.
                    questions = listOfLiukQuestionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("questions", "questions", reader)
                    // Assigned outright instead of clearing a bit; with a single field both give
                    // 0xfffffffe, and a repeated key just overwrites questions.
                    mask0 = 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"other":1} skips the unknown key, mask0 stays -1, and the else branch builds
        // an instance with the default empty list.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return LiukQuestionsData(
                questions = questions!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<LiukQuestionsData> = this.constructorRef ?:
            LiukQuestionsData::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Stored so later objects missing the key skip the getDeclaredConstructor
                    // lookup.
                    this.constructorRef = it }
            return localConstructor.newInstance(
                questions,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, `value`: LiukQuestionsData?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("questions")
        // An empty list is written as [], so reading it back takes the direct-constructor path.
        listOfLiukQuestionAdapter.toJson(writer, `value`.questions)
        writer.endObject()
    }
}
