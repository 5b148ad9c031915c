/*
 * Reads and writes LiukSubmitRequest as a JSON object keyed questionId, selectedAnswers and
 * timeSpent. questionId and timeSpent share one Int adapter, and selectedAnswers uses a String
 * adapter. The first two keys are required and must not be null, while timeSpent may be left out
 * and then falls back to its declared default of 0. Unknown keys are skipped.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for class [LiukSubmitRequest].
 */
public class LiukSubmitRequestJsonAdapter
public constructor(moshi: Moshi) : JsonAdapter<LiukSubmitRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("questionId", "selectedAnswers", "timeSpent")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "questionId")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "selectedAnswers")

  @Volatile
  private var constructorRef: Constructor<LiukSubmitRequest>? = null

  override fun fromJson(reader: JsonReader): LiukSubmitRequest {
    var questionId: Int? = null
    var selectedAnswers: String? = null
    var timeSpent: Int = 0
    // Only timeSpent has a default, so only bit 2 is ever cleared; whether questionId and
    // selectedAnswers were present is tracked by their locals staying null instead.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null value throws unexpectedNull at once, while a key that is left out is
          // caught after the loop by missingProperty.
          questionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionId",
              "questionId", reader)
        }
        1 -> {
          selectedAnswers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectedAnswers",
              "selectedAnswers", reader)
        }
        2 -> {
          timeSpent = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeSpent",
              "timeSpent", reader)
          mask = mask and (1 shl 2).inv()
        }
        else -> {
          /* unknown property value */ }
      }
    }
    reader.endObject()
    // 0xfffffffb means bit 2 was cleared, that is, timeSpent was read, so the plain constructor
    // gets the parsed value. Example: {"questionId":7,"selectedAnswers":"A"} leaves mask at -1 and
    // goes to the reflective path.
    if (mask == 0xfffffffb.toInt()) {
      return LiukSubmitRequest(
          questionId = questionId ?: throw Util.missingProperty("questionId", "questionId", reader),
          selectedAnswers = selectedAnswers ?: throw Util.missingProperty("selectedAnswers", "selectedAnswers", reader),
          timeSpent = timeSpent
      )
    }
    val localConstructor: Constructor<LiukSubmitRequest> = this.constructorRef ?:
        LiukSubmitRequest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

    // The required fields are checked here as well, so a missing questionId fails on both paths.
    // With mask -1, bit 2 makes the constructor apply the declared default of 0 for timeSpent.
    return localConstructor.newInstance(
        questionId ?: throw Util.missingProperty("questionId", "questionId", reader),
        selectedAnswers ?: throw Util.missingProperty("selectedAnswers", "selectedAnswers", reader),
        timeSpent,
        mask,
        null,
    )
  }

  override fun toJson(writer: JsonWriter, value: LiukSubmitRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("questionId")
    intAdapter.toJson(writer, value.questionId)
    writer.name("selectedAnswers")
    stringAdapter.toJson(writer, value.selectedAnswers)
    writer.name("timeSpent")
    // The same Int adapter writes both questionId and timeSpent, and timeSpent is always written,
    // even when it holds the default 0.
    intAdapter.toJson(writer, value.timeSpent)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(LiukSubmitRequest)"
}
