/*
 * Reads and writes PhoneSendSmsRequest as JSON with a required phone, a non-null type that has a
 * default, and a nullable preferredLanguage. fromJson marks which defaulted keys appeared in a bit
 * mask. When both appeared, it uses the plain constructor. Otherwise it calls the cached synthetic
 * defaults constructor, which fills in the absent values. toJson writes all three members in
 * declaration order.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PhoneSendSmsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneSendSmsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phone", "type",
      "preferredLanguage")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phone")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "preferredLanguage")

  @Volatile
  private var constructorRef: Constructor<PhoneSendSmsRequest>? = null

  /**
   * Capacity 41 equals the result length: 21 prefix characters, 19 for the type name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PhoneSendSmsRequest").append(')') }

  override fun fromJson(reader: JsonReader): PhoneSendSmsRequest {
    var phone: String? = null
    var type: String? = null
    var preferredLanguage: String? = null
    // Bits 1 and 2 track type and preferredLanguage by parameter position. A set bit means the key
    // was not read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
            reader)
        1 -> {
          // Unlike preferredLanguage, type may be omitted but not sent as JSON null; a null value
          // throws here.
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          preferredLanguage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 is -1 with bits 1 and 2 cleared, so both keys were read. Because bit 1 is cleared
    // only after type received a non-null value, the type!! on this path holds.
    if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PhoneSendSmsRequest(
          phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
          type = type!!,
          preferredLanguage = preferredLanguage
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RemoveRedundantSpreadOperator")
      val localConstructor = this.constructorRef ?:
          PhoneSendSmsRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: a body with only phone leaves mask0 at -1, so type arrives null with bit 1 set
      // and becomes "login", and preferredLanguage becomes null.
      return localConstructor.newInstance(
          phone ?: throw Util.missingProperty("phone", "phone", reader),
          type,
          preferredLanguage,
          mask0,
          null
      )
    }
  }

  /**
   * The type member is always written, even when it still holds the "login" default.
   */
  override fun toJson(writer: JsonWriter, value_: PhoneSendSmsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("preferredLanguage")
    nullableStringAdapter.toJson(writer, value_.preferredLanguage)
    writer.endObject()
  }
}
