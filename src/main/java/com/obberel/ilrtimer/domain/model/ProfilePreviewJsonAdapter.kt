/*
 * Converts ProfilePreview to and from a JSON object keyed display_name, relationship and
 * visa_category. fromJson reads each known key by its index in options, rejects an explicit null
 * display_name at once and records in mask0 which optional keys appeared. A missing display_name
 * fails only after the object is closed. With every key present it calls the primary constructor;
 * otherwise it uses a cached reflective constructor that fills in the defaults.
 */
package com.obberel.ilrtimer.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProfilePreviewJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProfilePreview>() {
  private val options: JsonReader.Options = JsonReader.Options.of("display_name", "relationship",
      "visa_category")

  /**
   * Non-null adapter for the required display_name, which gets no mask bit, so bit 0 is never
   * cleared.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "relationship")

  @Volatile
  private var constructorRef: Constructor<ProfilePreview>? = null

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ProfilePreview").append(')')
      }

  public override fun fromJson(reader: JsonReader): ProfilePreview {
    var displayName: String? = null
    var relationship: String? = null
    var visaCategory: String? = null
    // Bit n is cleared once the n-th property has been read (only defaulted properties).
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> displayName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("displayName", "display_name", reader)
        1 -> {
          relationship = nullableStringAdapter.fromJson(reader)
          // Clears bit 1, so reading relationship first turns -1 into 0xfffffffd.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          visaCategory = nullableStringAdapter.fromJson(reader)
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
    // Reading both optional keys clears bits 1 and 2 while bit 0 stays set, giving 0xfffffff9;
    // without relationship the value is 0xfffffffb and the else branch runs.
    if (mask0 == 0xfffffff9.toInt()) {
      return ProfilePreview(
          displayName = displayName ?: throw Util.missingProperty("displayName", "display_name",
              reader),
          relationship = relationship,
          visaCategory = visaCategory,
      )
    } else {
      // Missing properties fall back to their defaults via the synthetic constructor.
      val localConstructor: Constructor<ProfilePreview> = this.constructorRef
          ?: ProfilePreview::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          displayName ?: throw Util.missingProperty("displayName", "display_name", reader),
          relationship,
          visaCategory,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ProfilePreview?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display_name")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("relationship")
    nullableStringAdapter.toJson(writer, value_.relationship)
    writer.name("visa_category")
    nullableStringAdapter.toJson(writer, value_.visaCategory)
    writer.endObject()
  }
}
