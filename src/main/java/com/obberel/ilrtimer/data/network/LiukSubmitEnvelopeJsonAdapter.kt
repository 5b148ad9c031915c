/*
 * Maps LiukSubmitEnvelope to and from a JSON object with success, data and message keys, using one
 * delegate adapter per key. fromJson tracks absent keys in a bitmask. If any key is missing, it
 * builds the object through the constructor that applies the class defaults, which are success
 * true and data and message null. toJson writes the three names in order and rejects a null
 * envelope.
 */
package com.obberel.ilrtimer.data.network

import com.obberel.ilrtimer.domain.model.LiukSubmitResult
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for class [LiukSubmitEnvelope].
 */
public class LiukSubmitEnvelopeJsonAdapter
public constructor(moshi: Moshi) : JsonAdapter<LiukSubmitEnvelope>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "data", "message")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "success")

  private val nullableLiukSubmitResultAdapter: JsonAdapter<LiukSubmitResult?> =
      moshi.adapter(LiukSubmitResult::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  // Stored on the first use of the defaults path and reused after that; it is volatile so other
  // threads see the stored reference, and two threads racing here only repeat the same lookup.
  @Volatile
  private var constructorRef: Constructor<LiukSubmitEnvelope>? = null

  override fun fromJson(reader: JsonReader): LiukSubmitEnvelope {
    // This false is overridden when the key is absent, because bit 0 stays set and the constructor
    // then uses the declared default of true instead.
    var success: Boolean = false
    var data: LiukSubmitResult? = null
    var message: String? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for success throws through unexpectedNull, while the data and
          // message branches accept null as a value.
          success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          data = nullableLiukSubmitResultAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        else -> {
          /* unknown property value */ }
      }
    }
    reader.endObject()
    if (mask == 0xfffffff8.toInt()) {
      return LiukSubmitEnvelope(
          success,
          data,
          message
      )
    }
    // The lookup asks for the three field types, then the mask int and the marker class;
    // newInstance below passes null for the marker argument.
    val localConstructor: Constructor<LiukSubmitEnvelope> = this.constructorRef ?:
        LiukSubmitEnvelope::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
        LiukSubmitResult::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

    return localConstructor.newInstance(
        success,
        data,
        message,
        mask,
        null,
    )
  }

  override fun toJson(writer: JsonWriter, value: LiukSubmitEnvelope?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.name("data")
    nullableLiukSubmitResultAdapter.toJson(writer, value.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(LiukSubmitEnvelope)"
}
