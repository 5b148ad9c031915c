/*
 * Converts PhoneRegisterRequest to and from JSON with two required strings and three optional
 * nullable ones. While reading, fromJson records in a bit mask which optional keys were present.
 * If all three were present, it calls the normal constructor. Otherwise it calls the Kotlin
 * synthetic defaults constructor through cached reflection, passing the mask so that absent
 * parameters receive their declared defaults. toJson always writes all five names.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PhoneRegisterRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneRegisterRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phone", "code", "password",
      "displayName", "preferredLanguage")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phone")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "password")

  @Volatile
  private var constructorRef: Constructor<PhoneRegisterRequest>? = null

  /**
   * Capacity 42 is the result length: a 21-character prefix, the 20-character type name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PhoneRegisterRequest").append(')') }

  override fun fromJson(reader: JsonReader): PhoneRegisterRequest {
    var phone: String? = null
    var code: String? = null
    var password: String? = null
    var displayName: String? = null
    var preferredLanguage: String? = null
    // Starts with all bits set. Bits 2, 3 and 4 match the password, displayName and
    // preferredLanguage parameter positions, and a bit is cleared when its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
            reader)
        1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        2 -> {
          // An explicit JSON null is accepted here and still clears the bit, so the constructor
          // receives null rather than the default.
          password = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          displayName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          preferredLanguage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe3 is -1 with bits 2, 3 and 4 (0x1C) cleared, which means all three optional keys
    // appeared. With any of them absent, the reflective path is taken instead.
    if (mask0 == 0xffffffe3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PhoneRegisterRequest(
          phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
          code = code ?: throw Util.missingProperty("code", "code", reader),
          password = password,
          displayName = displayName,
          preferredLanguage = preferredLanguage
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RemoveRedundantSpreadOperator")
      val localConstructor = this.constructorRef ?:
          PhoneRegisterRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // The mask tells the constructor which arguments to replace with defaults. Example: only
      // password is present, so mask0 is 0xfffffffb. Bits 3 and 4 stay set, and displayName and
      // preferredLanguage take their null defaults. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          phone ?: throw Util.missingProperty("phone", "phone", reader),
          code ?: throw Util.missingProperty("code", "code", reader),
          password,
          displayName,
          preferredLanguage,
          mask0,
          null
      )
    }
  }

  /**
   * Every member is written, including null optionals, through the nullable adapter. A null
   * request itself is rejected first.
   */
  override fun toJson(writer: JsonWriter, value_: PhoneRegisterRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("password")
    nullableStringAdapter.toJson(writer, value_.password)
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("preferredLanguage")
    nullableStringAdapter.toJson(writer, value_.preferredLanguage)
    writer.endObject()
  }
}
