/*
 * Reads and writes PhonePasswordLoginRequest as a JSON object with required string members phone
 * and password. fromJson accepts the keys in any order, skips unknown ones and builds the request
 * after endObject. toJson emits phone first, then password. Both members go through one shared
 * non-null string adapter.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhonePasswordLoginRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PhonePasswordLoginRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phone", "password")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phone")

  /**
   * Capacity 47 equals the result length: 21 prefix characters, 25 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PhonePasswordLoginRequest").append(')') }

  override fun fromJson(reader: JsonReader): PhonePasswordLoginRequest {
    var phone: String? = null
    var password: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
            reader)
        // A JSON null for password is rejected at once with unexpectedNull, because the shared
        // adapter yields null for it.
        1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent phone or password key surfaces here as missingProperty. Unknown keys were skipped
    // in the loop and never cause failure.
    return PhonePasswordLoginRequest(
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PhonePasswordLoginRequest?) {
    // Non-null only: a null request must be handled by a nullSafe wrapper before it reaches this
    // method.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.endObject()
  }
}
