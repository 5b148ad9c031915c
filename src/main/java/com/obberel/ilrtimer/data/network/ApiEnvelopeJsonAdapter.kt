/*
 * Converts ApiEnvelope to and from JSON for Moshi, giving success and message their own adapters
 * and giving data one built for the envelope's type argument. fromJson marks in a bitmask which
 * keys it saw. It then calls either the primary constructor or a defaults constructor, which is
 * found once by reflection, so absent keys take their Kotlin defaults.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public class ApiEnvelopeJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>,
) : JsonAdapter<ApiEnvelope<T>>() {
  /**
   * Moshi passes the type arguments here; exactly one is required because types[0] builds the data
   * adapter.
   */
  init {
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("success", "message", "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  private val nullableTNullableAnyAdapter: JsonAdapter<T?> =
      moshi.adapter(
          types[0],
          emptySet(),
          "data",
      )

  @Volatile
  private var constructorRef: Constructor<ApiEnvelope<T>>? = null
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ApiEnvelope").append(')') }

  public override fun fromJson(reader: JsonReader): ApiEnvelope<T> {
    var success: Boolean? = false
    var message: String? = null
    var data: T? = null
    // All bits start set, meaning use the default, and reading a key clears its bit: success is
    // bit 0, message bit 1 and data bit 2. A repeated key overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for success throws instead of falling back to the default true.
        0 -> {
          // success 
          success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // message 
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // data 
          data = nullableTNullableAnyAdapter.fromJson(reader)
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
    // Seeing all three keys leaves 0xfffffff8. Example: a body with only data gives 0xfffffffb, so
    // this branch is skipped and the constructor below sets success to true and message to null,
    // ignoring the placeholder false assigned above.
    if (mask0 == 0xfffffff8.toInt()) {
      return ApiEnvelope(
        success = success!!,
        message = message,
        data = data
      )
    }
    val localConstructor = this.constructorRef
    val constructorToUse = if (localConstructor == null) {
      val constructor = ApiEnvelope::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          String::class.java, Object::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<ApiEnvelope<T>>
      this.constructorRef = constructor
      constructor
    } else {
      localConstructor
    }
    // The mask and a null marker follow the fields; the synthetic constructor uses each set bit to
    // apply that parameter's default.
    return constructorToUse.newInstance(success, message, data, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: ApiEnvelope<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("data")
    nullableTNullableAnyAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
