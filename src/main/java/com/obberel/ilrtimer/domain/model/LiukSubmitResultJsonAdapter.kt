/*
 * Reads and writes LiukSubmitResult as a four-field JSON object through Moshi. fromJson records in
 * a bit mask which fields appeared. If all four did, it calls the plain constructor; otherwise it
 * calls the cached reflective defaults constructor, so absent fields take their declared defaults.
 * toJson writes every field in option order, passing nulls on to the writer.
 */
package com.obberel.ilrtimer.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LiukSubmitResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LiukSubmitResult>() {
  /**
   * Filled on the first read that misses a field and reused for later reads.
   */
  @Volatile
  private var constructorRef: Constructor<LiukSubmitResult>? = null

  private val options: JsonReader.Options =
    JsonReader.Options.of(
      "isCorrect",
      "correctAnswers",
      "explanation",
      "statistics",
    )

  /**
   * Used for isCorrect, the only field here whose JSON null is rejected.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
    moshi.adapter(
      Boolean::class.java,
      emptySet(),
      "isCorrect",
    )

  /**
   * One nullable String adapter serves both correctAnswers and explanation.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "correctAnswers",
    )

  private val nullableLiukSubmitStatisticsAdapter: JsonAdapter<LiukSubmitStatistics?> =
    moshi.adapter(
      LiukSubmitStatistics::class.java,
      emptySet(),
      "statistics",
    )

  override fun toString(): String = "GeneratedJsonAdapter(LiukSubmitResult)"

  override fun fromJson(reader: JsonReader): LiukSubmitResult {
    // These are placeholders; an absent field gets its data class default through the mask, for
    // example false for isCorrect.
    var isCorrect: Boolean? = false
    var correctAnswers: String? = null
    var explanation: String? = null
    var statistics: LiukSubmitStatistics? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // A JSON null for isCorrect throws JsonDataException instead of falling back to false.
          isCorrect =
            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isCorrect",
              "isCorrect",
              reader,
            )
          mask0 = mask0 and 0x0000001.inv()
        }

        1 -> {
          // A JSON null is accepted here and clears bit 1, which gives the same value as the
          // default null.
          correctAnswers = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000002.inv()
        }

        2 -> {
          explanation = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000004.inv()
        }

        3 -> {
          statistics = nullableLiukSubmitStatisticsAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000008.inv()
        }

        else -> {}
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0–3 are all cleared. A body holding only isCorrect leaves 0xfffffffe
    // and takes the reflective path, where correctAnswers, explanation and statistics become null
    // by default.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      LiukSubmitResult(
        isCorrect = isCorrect!!,
        correctAnswers = correctAnswers,
        explanation = explanation,
        statistics = statistics,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
      val localConstructor: Constructor<LiukSubmitResult> =
        this.constructorRef ?: LiukSubmitResult::class.java.getDeclaredConstructor(
          Boolean::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          LiukSubmitStatistics::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
      // mask0 tells the synthetic constructor which arguments to replace with defaults, and the
      // trailing null fills the marker parameter.
      localConstructor.newInstance(
        isCorrect,
        correctAnswers,
        explanation,
        statistics,
        mask0,
        null,
      )
    }
  }

  override fun toJson(
    writer: JsonWriter,
    value_: LiukSubmitResult?,
  ) {
    if (value_ == null) {
      throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.",
      )
    }
    writer.beginObject()
    writer.name("isCorrect")
    booleanAdapter.toJson(
      writer,
      value_.isCorrect,
    )
    writer.name("correctAnswers")
    nullableStringAdapter.toJson(
      writer,
      value_.correctAnswers,
    )
    writer.name("explanation")
    nullableStringAdapter.toJson(
      writer,
      value_.explanation,
    )
    writer.name("statistics")
    nullableLiukSubmitStatisticsAdapter.toJson(
      writer,
      value_.statistics,
    )
    writer.endObject()
  }
}
