/*
 * Converts LiukStatsEnvelope objects to and from JSON objects with the keys success, data and
 * message, and hands each value to an adapter obtained from the Moshi instance passed in. Reading
 * walks the object once and records in a bitmask which keys appeared. If every key appeared, it
 * calls the plain constructor; otherwise it calls, through reflection, a constructor that fills in
 * the declared defaults for the missing keys. Writing always emits the three names in the same
 * fixed order.
 */
package com.obberel.ilrtimer.data.network

import com.obberel.ilrtimer.domain.model.LiukStats
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for class [LiukStatsEnvelope].
 */
public class LiukStatsEnvelopeJsonAdapter
public constructor(moshi: Moshi) : JsonAdapter<LiukStatsEnvelope>() {
  // The order of names here is the index that selectName returns, so the when branches 0, 1 and 2
  // depend on it; an unknown name gives -1 and its value is skipped.
  private val options: JsonReader.Options = JsonReader.Options.of("success", "data", "message")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "success")

  private val nullableLiukStatsAdapter: JsonAdapter<LiukStats?> =
      moshi.adapter(LiukStats::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<LiukStatsEnvelope>? = null

  override fun fromJson(reader: JsonReader): LiukStatsEnvelope {
    var success: Boolean = false
    var data: LiukStats? = null
    var message: String? = null
    // Starts with every bit set, and each key read clears its own bit (success is bit 0, data bit
    // 1, message bit 2), so a bit still set means that key was absent.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          data = nullableLiukStatsAdapter.fromJson(reader)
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
    // 0xfffffff8 is -8, meaning all three low bits were cleared, so every key was present and no
    // default is needed. If only success arrived, mask is 0xfffffffe and the reflective path runs
    // with bits 1 and 2 still set.
    if (mask == 0xfffffff8.toInt()) {
      return LiukStatsEnvelope(
          success,
          data,
          message
      )
    }
    val localConstructor: Constructor<LiukStatsEnvelope> = this.constructorRef ?: LiukStatsEnvelope::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, LiukStats::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

    return localConstructor.newInstance(
        success,
        data,
        message,
        mask,
        null,
    )
  }

  override fun toJson(writer: JsonWriter, value: LiukStatsEnvelope?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.name("data")
    nullableLiukStatsAdapter.toJson(writer, value.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(LiukStatsEnvelope)"
}
