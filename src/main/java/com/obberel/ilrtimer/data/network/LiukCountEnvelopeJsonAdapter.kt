/*
 * Reads and writes LiukCountEnvelope JSON through Moshi. fromJson walks the object once and
 * decodes success, data and message with one delegate adapter each. A bitmask records which keys
 * appeared. The envelope is then built directly, or through a cached reflective constructor that
 * fills in defaults. The data delegate comes from the same Moshi instance, so the nested object is
 * parsed by whatever adapter it holds for LiukCountData.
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
public class LiukCountEnvelopeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LiukCountEnvelope>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "data", "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  private val nullableLiukCountDataAdapter: JsonAdapter<LiukCountData?> =
      moshi.adapter(LiukCountData::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<LiukCountEnvelope>? = null

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("LiukCountEnvelope").append(')')
    }

  public override fun fromJson(reader: JsonReader): LiukCountEnvelope {
    // The false here is only a placeholder; if "success" is absent, the constructor's default of
    // true replaces it.
    var success: Boolean? = false
    var data: LiukCountData? = null
    var message: String? = null
    // Bit cleared for each property read from the JSON; set bits fall back to defaults.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for success throws. A null for data or message is accepted and
          // still counts as present.
          success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
              "success", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          data = nullableLiukCountDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each key read clears one bit: success clears bit 0, data bit 1 and message bit 2. With all
    // three read, the mask is 0xFFFFFFF8. If only message is missing, it stays 0xFFFFFFFC and the
    // reflective path runs.
    if (mask0 == 0xfffffff8.toInt()) {
      return LiukCountEnvelope(
          success = success as Boolean,
          data = data,
          message = message,
      )
    }
    // Missing properties: call the synthetic constructor that applies the defaults.
    val localConstructor: Constructor<LiukCountEnvelope> = this.constructorRef
        ?: LiukCountEnvelope::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
            LiukCountData::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Set bits in mask0 tell the constructor which arguments to swap for their declared defaults;
    // the final null fills the marker parameter.
    return localConstructor.newInstance(success, data, message, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: LiukCountEnvelope?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("data")
    // Null data or message are passed to the delegate, and whether the key then appears depends on
    // the writer's serializeNulls setting.
    nullableLiukCountDataAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
