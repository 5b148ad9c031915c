/*
 * Reads and writes LiukFavoriteRequest JSON with two required properties, questionId and action,
 * so it needs no bitmask or reflective constructor. fromJson collects both values in one pass and
 * skips unknown keys. It fails if either value is null or missing. toJson writes both keys in a
 * fixed order.
 */
package com.obberel.ilrtimer.data.network

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
public class LiukFavoriteRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LiukFavoriteRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("questionId", "action")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "questionId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "action")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("LiukFavoriteRequest").append(')')
    }

  public override fun fromJson(reader: JsonReader): LiukFavoriteRequest {
    var questionId: Int? = null
    var action: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here as an unexpected null, which is reported differently
        // from the key being absent.
        0 -> questionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionId",
            "questionId", reader)

        1 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If either key is still missing after the loop, missingProperty is thrown. A repeated key
    // keeps its last value, e.g. questionId 1 then 2 yields 2.
    return LiukFavoriteRequest(
        questionId = questionId ?: throw Util.missingProperty("questionId", "questionId", reader),
        action = action ?: throw Util.missingProperty("action", "action", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LiukFavoriteRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("questionId")
    // Both keys are always written, since neither property can be null.
    intAdapter.toJson(writer, value_.questionId)
    writer.name("action")
    stringAdapter.toJson(writer, value_.action)
    writer.endObject()
  }
}
