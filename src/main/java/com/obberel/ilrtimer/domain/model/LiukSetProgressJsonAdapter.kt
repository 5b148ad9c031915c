/*
 * Converts LiukSetProgress to and from a JSON object with six keys and ignores any other keys.
 * fromJson gathers each value into a local variable and clears one bitmask bit for each defaulted
 * field it finds. setNo must always be present. If every defaulted field appeared, the primary
 * constructor is called directly. Otherwise the reflective defaults constructor receives the mask
 * so that it fills in what is missing. toJson always writes all six keys, including those that
 * still hold default values.
 */
package com.obberel.ilrtimer.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LiukSetProgressJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LiukSetProgress>() {
  /**
   * Index order matters: the when branches in fromJson map 0 to 5 onto these names, and bit n of
   * mask0 belongs to index n.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("setNo", "total", "attempted", "correct", "accuracy", "lastAttemptedAt")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "setNo")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "accuracy")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "lastAttemptedAt")

  @Volatile
  private var constructorRef: Constructor<LiukSetProgress>? = null

  /**
   * 37 equals 21 prefix characters plus 15 for the class name plus the closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("LiukSetProgress").append(')') }

  public override fun fromJson(reader: JsonReader): LiukSetProgress {
    var setNo: Int? = null
    var total: Int = 0
    var attempted: Int = 0
    var correct: Int = 0
    var accuracy: Double = 0.0
    var lastAttemptedAt: String? = null
    // Each cleared bit marks a defaulted parameter that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // setNo has no default and no mask bit, so a missing key throws missingProperty at
        // construction and an explicit null throws here.
        0 -> setNo = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("setNo", "setNo",
            reader)
        1 -> {
          total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
              reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          attempted = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attempted",
              "attempted", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          correct = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("correct",
              "correct", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          accuracy = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accuracy",
              "accuracy", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          // Unlike the other fields, a JSON null is accepted here and still clears bit 5, so an
          // explicit null counts as present, not defaulted.
          lastAttemptedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 1 to 5 from -1 yields 0xffffffc1, so the direct constructor runs only when
    // total, attempted, correct, accuracy and lastAttemptedAt were all read.
    if (mask0 == 0xffffffc1.toInt()) {
      return LiukSetProgress(
          setNo = setNo ?: throw Util.missingProperty("setNo", "setNo", reader),
          total = total,
          attempted = attempted,
          correct = correct,
          accuracy = accuracy,
          lastAttemptedAt = lastAttemptedAt
      )
    } else {
      // Missing defaulted values are filled in by the synthetic defaults constructor.
      val localConstructor: Constructor<LiukSetProgress> = this.constructorRef
          ?: LiukSetProgress::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Double::class.javaPrimitiveType, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Set bits tell the constructor to use defaults. For example, JSON holding only setNo and
      // total leaves bits 2 to 5 set, so the placeholder zeros and null for the other fields are
      // replaced by their declared defaults.
      return localConstructor.newInstance(
          setNo ?: throw Util.missingProperty("setNo", "setNo", reader),
          total,
          attempted,
          correct,
          accuracy,
          lastAttemptedAt,
          mask0,
          null
      )
    }
  }

  /**
   * Both keys are written straight from the value, so a decode followed by an encode puts
   * defaulted fields into the output explicitly.
   */
  public override fun toJson(writer: JsonWriter, value_: LiukSetProgress?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("setNo")
    intAdapter.toJson(writer, value_.setNo)
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.name("attempted")
    intAdapter.toJson(writer, value_.attempted)
    writer.name("correct")
    intAdapter.toJson(writer, value_.correct)
    writer.name("accuracy")
    doubleAdapter.toJson(writer, value_.accuracy)
    writer.name("lastAttemptedAt")
    nullableStringAdapter.toJson(writer, value_.lastAttemptedAt)
    writer.endObject()
  }
}
