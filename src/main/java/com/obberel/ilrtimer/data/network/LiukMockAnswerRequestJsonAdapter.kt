/*
 * Converts LiukMockAnswerRequest to and from a JSON object with questionId, selectedAnswers and
 * timeSpent keys using Moshi. fromJson reads the keys in any order, skips unknown ones and rejects
 * JSON null for every field, and questionId and selectedAnswers must be present. When timeSpent is
 * absent, fromJson builds the object through the class's cached reflective default-argument
 * constructor, so the class's own default applies.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LiukMockAnswerRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LiukMockAnswerRequest>() {
    /**
     * The index order here must match the branch numbers in fromJson, or values are assigned to
     * the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("questionId", "selectedAnswers", "timeSpent")

    /**
     * One Int adapter serves both questionId and timeSpent; the field name only labels Moshi's
     * error messages.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "questionId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "selectedAnswers")

    /**
     * No lock guards this cache, so concurrent first calls may each do the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LiukMockAnswerRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LiukMockAnswerRequest)"

    override fun fromJson(reader: JsonReader): LiukMockAnswerRequest {
        var questionId: Int? = null
        var selectedAnswers: String? = null
        // This 0 is only a placeholder; when timeSpent is absent, the mask makes the synthetic
        // constructor ignore it.
        var timeSpent: Int? = 0
        // Set bits mark parameters that take their default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The unknown key and its whole value, nested content included, are consumed
                    // so that the reader stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    questionId = intAdapter.fromJson(reader)
                    if (questionId == null) throw Util.unexpectedNull("questionId", "questionId", reader)
                }
                1 -> {
                    selectedAnswers = stringAdapter.fromJson(reader)
                    if (selectedAnswers == null) throw Util.unexpectedNull("selectedAnswers", "selectedAnswers", reader)
                }
                2 -> {
                    timeSpent = intAdapter.fromJson(reader)
                    if (timeSpent == null) throw Util.unexpectedNull("timeSpent", "timeSpent", reader)
                    // Clearing bit 2 (value 4) of -1 gives -5, which marks timeSpent as supplied.
                    mask = -5
                }
            }
        }
        reader.endObject()
        // For example, a body with all three keys ends with mask -5 and uses the primary
        // constructor, while one without timeSpent keeps -1 and falls through.
        if (mask == -5) {
            return LiukMockAnswerRequest(
                questionId = questionId ?: throw Util.missingProperty("questionId", "questionId", reader),
                selectedAnswers = selectedAnswers
                    ?: throw Util.missingProperty("selectedAnswers", "selectedAnswers", reader),
                timeSpent = timeSpent!!,
            )
        }
        // Synthetic constructor that applies the defaults selected by the mask
        val localConstructor =
            constructorRef ?: LiukMockAnswerRequest::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter; missing required
        // fields throw before the call.
        return localConstructor.newInstance(
            questionId ?: throw Util.missingProperty("questionId", "questionId", reader),
            selectedAnswers ?: throw Util.missingProperty("selectedAnswers", "selectedAnswers", reader),
            timeSpent,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: LiukMockAnswerRequest?) {
        // Null values are refused, and callers needing them wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("questionId")
        intAdapter.toJson(writer, value_.questionId)
        writer.name("selectedAnswers")
        stringAdapter.toJson(writer, value_.selectedAnswers)
        writer.name("timeSpent")
        intAdapter.toJson(writer, value_.timeSpent)
        writer.endObject()
    }
}
