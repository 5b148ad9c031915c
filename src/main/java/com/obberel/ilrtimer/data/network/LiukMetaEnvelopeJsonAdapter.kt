/*
 * Reads and writes LiukMetaEnvelope JSON through Moshi, with one delegate adapter per key. The
 * nested LiukMeta object is decoded by whichever adapter the same Moshi instance supplies for that
 * domain type. fromJson makes one pass and notes each key seen in mask0. If all three keys
 * appeared, it calls the constructor directly. Otherwise it uses a cached reflective constructor
 * that restores the declared defaults for the missing keys.
 */
package com.obberel.ilrtimer.data.network

import androidx.compose.runtime.internal.StabilityInferred
import com.obberel.ilrtimer.domain.model.LiukMeta
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
public class LiukMetaEnvelopeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LiukMetaEnvelope>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "data", "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  private val nullableLiukMetaAdapter: JsonAdapter<LiukMeta?> =
      moshi.adapter(LiukMeta::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<LiukMetaEnvelope>? = null

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LiukMetaEnvelope").append(')')
    }

  public override fun fromJson(reader: JsonReader): LiukMetaEnvelope {
    // The false is a placeholder; an absent "success" key ends up as the declared default of true.
    var success: Boolean? = false
    var data: LiukMeta? = null
    var message: String? = null
    // Bit cleared for each property read from the JSON; set bits fall back to defaults.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for success throws. data and message accept null and still clear
          // their bits.
          success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
              "success", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          data = nullableLiukMetaAdapter.fromJson(reader)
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
    // Reading success, data and message clears bits 0, 1 and 2, giving 0xFFFFFFF8. If only data is
    // read, the mask is 0xFFFFFFFD, so success and message take their defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      return LiukMetaEnvelope(
          success = success as Boolean,
          data = data,
          message = message,
      )
    }
    // Missing properties: call the synthetic constructor that applies the defaults.
    val localConstructor: Constructor<LiukMetaEnvelope> = this.constructorRef
        ?: LiukMetaEnvelope::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
            LiukMeta::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The constructor reads the set bits of mask0 to choose which arguments get defaults; the
    // trailing null fills the marker slot.
    return localConstructor.newInstance(success, data, message, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: LiukMetaEnvelope?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("data")
    // A null data or message reaches the delegate, and the key is dropped unless the writer
    // serializes nulls.
    nullableLiukMetaAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
