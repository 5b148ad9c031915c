/*
 * Converts LiukCountData to and from JSON through Moshi, with "count" as the only key. fromJson
 * reads the key through the shared Int adapter and records in mask0 whether it appeared. If it
 * did, the object is built directly. If not, a defaults-applying constructor found by reflection
 * is used and cached in constructorRef. toJson always writes the single count key.
 */
package com.obberel.ilrtimer.data.network

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
public class LiukCountDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LiukCountData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  /**
   * The reflective lookup runs on first need and is then reused. Concurrent first calls may each
   * look it up and store it, which stores the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<LiukCountData>? = null

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LiukCountData").append(')')
    }

  public override fun fromJson(reader: JsonReader): LiukCountData {
    var count: Int? = 0
    // Bit cleared for each property read from the JSON; set bits fall back to defaults.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
              reader)
          // Clears bit 0, so mask0 becomes 0xFFFFFFFE, the exact value that takes the direct path
          // below. A duplicate "count" key only overwrites the value.
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return LiukCountData(
          count = count as Int,
      )
    }
    // Missing properties: call the synthetic constructor that applies the defaults.
    val localConstructor: Constructor<LiukCountData> = this.constructorRef
        ?: LiukCountData::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // When count was absent, bit 0 of mask0 is still set, so the constructor replaces the
    // placeholder 0 with its declared default. The trailing null fills the marker parameter.
    return localConstructor.newInstance(count, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: LiukCountData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.endObject()
  }
}
