/*
 * Maps LiukSubmitStatistics to and from a three-field JSON object through Moshi. fromJson tracks
 * which fields are present in a mask and uses the plain constructor only when all three appear.
 * Otherwise a defaults constructor, found by reflection and cached, fills the gaps with zero.
 * toJson always writes all three fields.
 */
package com.obberel.ilrtimer.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LiukSubmitStatisticsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LiukSubmitStatistics>() {
  /**
   * Looked up on the first read that misses a field and reused after that.
   */
  @Volatile
  private var constructorRef: Constructor<LiukSubmitStatistics>? = null

  private val options: JsonReader.Options =
    JsonReader.Options.of(
      "totalAnswered",
      "correctCount",
      "accuracy",
    )

  /**
   * Serves both totalAnswered and correctCount.
   */
  private val intAdapter: JsonAdapter<Int> =
    moshi.adapter(
      Int::class.java,
      emptySet(),
      "totalAnswered",
    )

  private val doubleAdapter: JsonAdapter<Double> =
    moshi.adapter(
      Double::class.java,
      emptySet(),
      "accuracy",
    )

  override fun toString(): String = "GeneratedJsonAdapter(LiukSubmitStatistics)"

  override fun fromJson(reader: JsonReader): LiukSubmitStatistics {
    // These are placeholders; a missing field takes its zero default through the mask, not these
    // values.
    var totalAnswered: Int? = 0
    var correctCount: Int? = 0
    var accuracy: Double? = 0.0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown name is skipped along with its value.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // A JSON null here throws JsonDataException: leaving the field out is allowed, but null
          // is not.
          totalAnswered =
            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "totalAnswered",
              "totalAnswered",
              reader,
            )
          mask0 = mask0 and 0x0000001.inv()
        }

        1 -> {
          correctCount =
            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "correctCount",
              "correctCount",
              reader,
            )
          mask0 = mask0 and 0x0000002.inv()
        }

        2 -> {
          accuracy =
            doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "accuracy",
              "accuracy",
              reader,
            )
          mask0 = mask0 and 0x0000004.inv()
        }

        else -> {}
      }
    }
    reader.endObject()
    // All three fields present clears bits 0–2 and gives 0xfffffff8. A body of just accuracy
    // leaves 0xfffffffb, so totalAnswered and correctCount come from the defaults.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      LiukSubmitStatistics(
        totalAnswered = totalAnswered!!,
        correctCount = correctCount!!,
        accuracy = accuracy!!,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
      val localConstructor: Constructor<LiukSubmitStatistics> =
        this.constructorRef ?: LiukSubmitStatistics::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Double::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
      // The synthetic constructor ignores each value whose bit is still set and uses the default
      // instead; the trailing null fills the marker.
      localConstructor.newInstance(
        totalAnswered,
        correctCount,
        accuracy,
        mask0,
        null,
      )
    }
  }

  override fun toJson(
    writer: JsonWriter,
    value_: LiukSubmitStatistics?,
  ) {
    // A null root value is refused; wrap with nullSafe to write one.
    if (value_ == null) {
      throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.",
      )
    }
    writer.beginObject()
    writer.name("totalAnswered")
    intAdapter.toJson(
      writer,
      value_.totalAnswered,
    )
    writer.name("correctCount")
    intAdapter.toJson(
      writer,
      value_.correctCount,
    )
    writer.name("accuracy")
    doubleAdapter.toJson(
      writer,
      value_.accuracy,
    )
    writer.endObject()
  }
}
