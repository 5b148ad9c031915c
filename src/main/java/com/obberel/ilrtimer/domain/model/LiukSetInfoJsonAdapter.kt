/*
 * Converts LiukSetInfo to and from a JSON object with the keys setNo and count. fromJson reads
 * both keys with one shared Int adapter and records in a bitmask whether the defaulted count
 * appeared. It then builds the object through the normal constructor if count appeared, or through
 * a cached reflective defaults constructor if it did not. toJson writes both keys in that fixed
 * order.
 */
package com.obberel.ilrtimer.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LiukSetInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LiukSetInfo>() {
  /**
   * selectName returns a key's position in this list, so 0 means setNo and 1 means count; any
   * other name comes back as -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("setNo", "count")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "setNo")

  @Volatile
  private var constructorRef: Constructor<LiukSetInfo>? = null

  /**
   * 33 is the exact length of the result: 21 characters of prefix, 11 of class name and one
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("LiukSetInfo").append(')') }

  public override fun fromJson(reader: JsonReader): LiukSetInfo {
    var setNo: Int? = null
    var count: Int = 0
    // Each cleared bit marks a defaulted parameter that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // setNo has no bit in mask0, so a JSON null fails here, while a missing key fails later
        // through missingProperty.
        0 -> setNo = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("setNo", "setNo",
            reader)
        1 -> {
          count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
              reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bit 1 from -1 gives 0xfffffffd, so this branch runs only when count was read.
    if (mask0 == 0xfffffffd.toInt()) {
      return LiukSetInfo(
          setNo = setNo ?: throw Util.missingProperty("setNo", "setNo", reader),
          count = count
      )
    } else {
      // Missing defaulted values are filled in by the synthetic defaults constructor.
      val localConstructor: Constructor<LiukSetInfo> = this.constructorRef
          ?: LiukSetInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 is passed unchanged; with bit 1 still set, the constructor ignores the passed count
      // of 0 and uses the declared default.
      return localConstructor.newInstance(
          setNo ?: throw Util.missingProperty("setNo", "setNo", reader),
          count,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: LiukSetInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("setNo")
    intAdapter.toJson(writer, value_.setNo)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.endObject()
  }
}
