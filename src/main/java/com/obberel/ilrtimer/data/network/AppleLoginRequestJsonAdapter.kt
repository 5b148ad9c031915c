/*
 * Converts AppleLoginRequest to and from JSON for Moshi, using a non-null string adapter for
 * idToken and a nullable one for the other three fields. fromJson tracks in a bitmask which
 * optional keys appeared. It then calls either the primary constructor or a cached defaults
 * constructor.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AppleLoginRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AppleLoginRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("idToken", "email", "fullName",
      "preferredLanguage")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "idToken")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "email")

  @Volatile
  private var constructorRef: Constructor<AppleLoginRequest>? = null
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AppleLoginRequest").append(')') }

  public override fun fromJson(reader: JsonReader): AppleLoginRequest {
    var idToken: String? = null
    var email: String? = null
    var fullName: String? = null
    var preferredLanguage: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // idToken is required: a JSON null throws unexpectedNull here, and an absent key throws
        // missingProperty at construction. Because it has no default, it never clears a bit, so
        // bit 0 stays set.
        0 -> {
          // idToken 
          idToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idToken", "idToken",
              reader)
        }
        1 -> {
          // email 
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // fullName 
          fullName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // preferredLanguage 
          preferredLanguage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff1 means bits 1 to 3 (email, fullName and preferredLanguage) were all cleared.
    // Example: a body with only idToken and email gives 0xfffffffd, so the defaults constructor
    // below sets fullName and preferredLanguage to null.
    if (mask0 == 0xfffffff1.toInt()) {
      return AppleLoginRequest(
        idToken = idToken ?: throw Util.missingProperty("idToken", "idToken", reader),
        email = email,
        fullName = fullName,
        preferredLanguage = preferredLanguage
      )
    }
    // The constructor is reflected once and stored in the volatile field, and later calls reuse
    // it. The bit left set for idToken is ignored there, since only parameters with defaults read
    // the mask.
    val localConstructor = this.constructorRef
    val constructorToUse = if (localConstructor == null) {
      val constructor = AppleLoginRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
      constructor
    } else {
      localConstructor
    }
    return constructorToUse.newInstance(
      idToken ?: throw Util.missingProperty("idToken", "idToken", reader),
      email,
      fullName,
      preferredLanguage,
      mask0,
      null
    )
  }

  /**
   * Always writes all four names in declaration order, and null values go through the nullable
   * adapter.
   */
  public override fun toJson(writer: JsonWriter, value_: AppleLoginRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idToken")
    stringAdapter.toJson(writer, value_.idToken)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("fullName")
    nullableStringAdapter.toJson(writer, value_.fullName)
    writer.name("preferredLanguage")
    nullableStringAdapter.toJson(writer, value_.preferredLanguage)
    writer.endObject()
  }
}
