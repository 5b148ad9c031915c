/*
 * Converts UpdateLanguageRequest to and from a JSON object with a single required string key,
 * language. Unknown keys are skipped, and no mask or reflective constructor is needed because the
 * field has no default.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateLanguageRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateLanguageRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("language")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "language")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("UpdateLanguageRequest").append(')')
    }

  public override fun fromJson(reader: JsonReader): UpdateLanguageRequest {
    var language: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws unexpectedNull; if the key is repeated, the later value overwrites
        // the earlier one, so the last one wins.
        0 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
            "language", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, missingProperty is thrown here, after the whole object has been
    // consumed.
    return UpdateLanguageRequest(
        language = language ?: throw Util.missingProperty("language", "language", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateLanguageRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("language")
    stringAdapter.toJson(writer, value_.language)
    writer.endObject()
  }
}
