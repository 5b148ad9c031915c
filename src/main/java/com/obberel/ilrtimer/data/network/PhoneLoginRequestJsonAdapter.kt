/*
 * Converts a PhoneLoginRequest to and from a JSON object with two required string members, phone
 * and code. fromJson collects both values while scanning the object in any key order, and builds
 * the request only after the object is closed. toJson writes both members in a fixed order. One
 * string adapter from the supplied Moshi instance handles every value.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhoneLoginRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneLoginRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phone", "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phone")

  /**
   * Capacity 39 is the exact length of the result: a 21-character prefix, the 17-character type
   * name and the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PhoneLoginRequest").append(')') }

  override fun fromJson(reader: JsonReader): PhoneLoginRequest {
    var phone: String? = null
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the name in options, or -1 for any other name. If a key
      // appears twice, the later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
            reader)
        1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required members are checked only here, once the whole object has been read. An absent key
    // throws missingProperty, while an explicit JSON null has already thrown unexpectedNull inside
    // the loop.
    return PhoneLoginRequest(
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PhoneLoginRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
