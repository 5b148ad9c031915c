/*
 * Converts LiukStats to and from a JSON object with eight named fields using Moshi. The
 * constructor asks Moshi for one delegate adapter per value type. fromJson stores each value it
 * reads in a local and clears that field's bit in a mask. It then builds the object with the plain
 * constructor, or, when any field was absent, with the Kotlin defaults constructor found by
 * reflection and cached. toJson writes all eight fields in a fixed order.
 */
package com.obberel.ilrtimer.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LiukStatsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LiukStats>() {
  /**
   * Defaults constructor, looked up on the first read that misses a field and reused after that;
   * concurrent first reads may each look it up and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<LiukStats>? = null

  /**
   * The order of names sets the index selectName returns, and that index must match the when
   * branches and each field's mask bit.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of(
      "attempted",
      "correct",
      "wrong",
      "favorites",
      "accuracy",
      "perChapter",
      "perSet",
      "mockExams",
    )

  /**
   * One Int adapter serves all four Int fields.
   */
  private val intAdapter: JsonAdapter<Int> =
    moshi.adapter(
      Int::class.java,
      emptySet(),
      "attempted",
    )

  private val doubleAdapter: JsonAdapter<Double> =
    moshi.adapter(
      Double::class.java,
      emptySet(),
      "accuracy",
    )

  private val listOfLiukChapterStatAdapter: JsonAdapter<List<LiukChapterStat>> =
    moshi.adapter(
      Types.newParameterizedType(
        List::class.java,
        LiukChapterStat::class.java,
      ),
      emptySet(),
      "perChapter",
    )

  private val listOfLiukSetProgressAdapter: JsonAdapter<List<LiukSetProgress>> =
    moshi.adapter(
      Types.newParameterizedType(
        List::class.java,
        LiukSetProgress::class.java,
      ),
      emptySet(),
      "perSet",
    )

  /**
   * Nullable because mockExams may be null, so a JSON null comes back as null instead of failing.
   */
  private val nullableLiukMockExamsStatAdapter: JsonAdapter<LiukMockExamsStat?> =
    moshi.adapter(
      LiukMockExamsStat::class.java,
      emptySet(),
      "mockExams",
    )

  override fun toString(): String = "GeneratedJsonAdapter(LiukStats)"

  override fun fromJson(reader: JsonReader): LiukStats {
    // These starting values are placeholders: a field whose bit stays set gets the constructor's
    // default, not these.
    var attempted: Int? = 0
    var correct: Int? = 0
    var wrong: Int? = 0
    var favorites: Int? = 0
    var accuracy: Double? = 0.0
    var perChapter: List<LiukChapterStat>? = null
    var perSet: List<LiukSetProgress>? = null
    var mockExams: LiukMockExamsStat? = null
    // Bit i stands for option i; all 32 bits start set, and reading a field clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown name is skipped along with its whole value, nested or not, so extra fields
          // don't fail the read.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // A JSON null for a non-null field throws JsonDataException naming the field and the
          // reader's path.
          attempted =
            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "attempted",
              "attempted",
              reader,
            )
          // Clearing bit 0 turns -1 (0xffffffff) into 0xfffffffe; a repeated name overwrites the
          // value and clears the same bit again.
          mask0 = mask0 and 0x0000001.inv()
        }

        1 -> {
          correct =
            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "correct",
              "correct",
              reader,
            )
          mask0 = mask0 and 0x0000002.inv()
        }

        2 -> {
          wrong =
            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "wrong",
              "wrong",
              reader,
            )
          mask0 = mask0 and 0x0000004.inv()
        }

        3 -> {
          favorites =
            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "favorites",
              "favorites",
              reader,
            )
          mask0 = mask0 and 0x0000008.inv()
        }

        4 -> {
          accuracy =
            doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "accuracy",
              "accuracy",
              reader,
            )
          mask0 = mask0 and 0x0000010.inv()
        }

        5 -> {
          perChapter =
            listOfLiukChapterStatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "perChapter",
              "perChapter",
              reader,
            )
          mask0 = mask0 and 0x0000020.inv()
        }

        6 -> {
          perSet =
            listOfLiukSetProgressAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "perSet",
              "perSet",
              reader,
            )
          mask0 = mask0 and 0x0000040.inv()
        }

        7 -> {
          // An explicit null is kept and clears bit 7, so it overrides whatever default the
          // constructor has.
          mockExams = nullableLiukMockExamsStatAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000080.inv()
        }

        else -> {}
      }
    }
    reader.endObject()
    // Every field was present only when all eight low bits are cleared (0xffffff00); reading just
    // attempted and perChapter leaves 0xffffffde, so the reflective path runs.
    return if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      LiukStats(
        attempted = attempted!!,
        correct = correct!!,
        wrong = wrong!!,
        favorites = favorites!!,
        accuracy = accuracy!!,
        perChapter = perChapter!!,
        perSet = perSet!!,
        mockExams = mockExams,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
      val localConstructor: Constructor<LiukStats> =
        this.constructorRef ?: LiukStats::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Double::class.javaPrimitiveType,
          List::class.java,
          List::class.java,
          LiukMockExamsStat::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
      // After the eight values, the synthetic constructor takes the mask and a null marker, and it
      // uses the default for each field whose bit is still set.
      localConstructor.newInstance(
        attempted,
        correct,
        wrong,
        favorites,
        accuracy,
        perChapter,
        perSet,
        mockExams,
        mask0,
        null,
      )
    }
  }

  override fun toJson(
    writer: JsonWriter,
    value_: LiukStats?,
  ) {
    // A null root value is rejected; writing a null needs the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.",
      )
    }
    writer.beginObject()
    writer.name("attempted")
    intAdapter.toJson(
      writer,
      value_.attempted,
    )
    writer.name("correct")
    intAdapter.toJson(
      writer,
      value_.correct,
    )
    writer.name("wrong")
    intAdapter.toJson(
      writer,
      value_.wrong,
    )
    writer.name("favorites")
    intAdapter.toJson(
      writer,
      value_.favorites,
    )
    writer.name("accuracy")
    doubleAdapter.toJson(
      writer,
      value_.accuracy,
    )
    writer.name("perChapter")
    listOfLiukChapterStatAdapter.toJson(
      writer,
      value_.perChapter,
    )
    writer.name("perSet")
    listOfLiukSetProgressAdapter.toJson(
      writer,
      value_.perSet,
    )
    writer.name("mockExams")
    // A null mockExams goes to the nullable adapter; whether a null is emitted depends on the
    // writer's serializeNulls setting.
    nullableLiukMockExamsStatAdapter.toJson(
      writer,
      value_.mockExams,
    )
    writer.endObject()
  }
}
