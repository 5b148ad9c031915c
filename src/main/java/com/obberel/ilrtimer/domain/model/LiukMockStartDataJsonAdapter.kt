/*
 * Converts LiukMockStartData to and from JSON with Moshi. fromJson reads the object's keys in any
 * order, records which of the five were present in a bit mask, and then builds the value either
 * directly or through Kotlin's default-arguments constructor, so absent keys take the class
 * defaults. toJson always writes all five names in a fixed order. The only mutable state is the
 * cached constructor, filled on the first read that lacks a key.
 */
package com.obberel.ilrtimer.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LiukMockStartDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LiukMockStartData>() {
  /**
   * The position of each name here is the index selectName returns, so the order must match the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("examId", "timeLimitSeconds",
      "passMark", "startedAt", "questions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "examId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "timeLimitSeconds")

  /**
   * Same String type as stringAdapter, but a null result is kept here instead of rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "startedAt")

  private val listOfLiukQuestionAdapter: JsonAdapter<List<LiukQuestion>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LiukQuestion::class.java),
      emptySet(), "questions")

  /**
   * Looked up lazily by reflection and reused; concurrent first calls may each look it up, and any
   * of the results works.
   */
  @Volatile
  private var constructorRef: Constructor<LiukMockStartData>? = null

  override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("LiukMockStartData").append(')') }

  public override fun fromJson(reader: JsonReader): LiukMockStartData? {
    var examId: String? = null
    // These zeros are placeholders only; when a key is absent its bit stays set and the
    // constructor ignores the value passed.
    var timeLimitSeconds: Int? = 0
    var passMark: Int? = 0
    var startedAt: String? = null
    var questions: List<LiukQuestion>? = null
    // Starts with every bit set; bit i is cleared when the key at index i in options is read, so a
    // set bit means "use the default".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // examId
          examId = stringAdapter.fromJson(reader)
          // An explicit JSON null for a non-null field fails the whole read rather than falling
          // back to the default.
          if (examId == null) {
            throw Util.unexpectedNull("examId", "examId", reader)
          }
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          // timeLimitSeconds
          timeLimitSeconds = intAdapter.fromJson(reader)
          if (timeLimitSeconds == null) {
            throw Util.unexpectedNull("timeLimitSeconds", "timeLimitSeconds", reader)
          }
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          // passMark
          passMark = intAdapter.fromJson(reader)
          if (passMark == null) {
            throw Util.unexpectedNull("passMark", "passMark", reader)
          }
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          // startedAt
          startedAt = nullableStringAdapter.fromJson(reader)
          // A JSON null here is accepted and still clears bit 3, so it counts as supplied.
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          // questions
          questions = listOfLiukQuestionAdapter.fromJson(reader)
          if (questions == null) {
            throw Util.unexpectedNull("questions", "questions", reader)
          }
          mask0 = mask0 and (1 shl 4).inv()
        }
      }
    }
    reader.endObject()
    // All five low bits cleared means every key was seen: -1 with bits 0 to 4 cleared is
    // 0xffffffe0.
    if (mask0 == 0xffffffe0.toInt()) {
      // Non-transient constructor arguments are set, use the faster constructor.
      return LiukMockStartData(
          examId = examId!!,
          timeLimitSeconds = timeLimitSeconds!!,
          passMark = passMark!!,
          startedAt = startedAt,
          questions = questions!!
      )
    }
    // Reached when some key was missing, e.g. only examId and questions gives mask0 0xffffffee, so
    // timeLimitSeconds 2700, passMark 18 and startedAt null come from the class defaults.
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        LiukMockStartData::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing mask tells the constructor which arguments to replace with defaults, and the
    // null fills the marker parameter.
    return localConstructor.newInstance(
        examId,
        timeLimitSeconds,
        passMark,
        startedAt,
        questions,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LiukMockStartData?) {
    if (value_ == null) {
      // Top-level null values are refused here; callers that need them must wrap the adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("examId")
    stringAdapter.toJson(writer, value_.examId)
    writer.name("timeLimitSeconds")
    intAdapter.toJson(writer, value_.timeLimitSeconds)
    writer.name("passMark")
    intAdapter.toJson(writer, value_.passMark)
    writer.name("startedAt")
    // With Moshi's default writer settings, a null startedAt drops this name from the output
    // unless serializeNulls is enabled.
    nullableStringAdapter.toJson(writer, value_.startedAt)
    writer.name("questions")
    listOfLiukQuestionAdapter.toJson(writer, value_.questions)
    writer.endObject()
  }
}
