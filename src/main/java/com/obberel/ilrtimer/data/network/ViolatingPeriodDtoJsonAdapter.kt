/*
 * Converts ViolatingPeriodDto to and from a JSON object with snake_case keys, all five of which
 * are required and non-null. fromJson reads keys in any order into nullable locals. It rejects an
 * explicit null as soon as it is read, and a missing key only after the object closes. toJson
 * writes the keys in a fixed order. Both directions share the string and int adapters taken from
 * the supplied Moshi instance.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class ViolatingPeriodDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ViolatingPeriodDto>() {
  /**
   * The position of each name here is the index selectName returns, so branches 0 to 4 in fromJson
   * depend on this order; reordering the names without the branches would store values in the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("start_date", "end_date",
      "total_days", "excess_days", "description")

  /**
   * One String adapter serves all three string fields; the last argument is only the property name
   * Moshi reports in errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "startDate")

  /**
   * A primitive Int adapter, shared by total_days and excess_days.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "totalDays")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ViolatingPeriodDto").append(')') }

  override fun fromJson(reader: JsonReader): ViolatingPeriodDto {
    var startDate: String? = null
    var endDate: String? = null
    var totalDays: Int? = null
    var excessDays: Int? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present key with a JSON null, such as "start_date": null, fails here at once, before
        // any later key is read.
        0 -> startDate = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("startDate", "start_date", reader)
        1 -> endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
            "end_date", reader)
        2 -> totalDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalDays",
            "total_days", reader)
        3 -> excessDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("excessDays",
            "excess_days", reader)
        4 -> description = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("description", "description", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local that is still null means its key never appeared, and the first such field in this
    // order is the one reported; a duplicate key simply lets its last value win.
    return ViolatingPeriodDto(
        startDate = startDate ?: throw Util.missingProperty("startDate", "start_date", reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "end_date", reader),
        totalDays = totalDays ?: throw Util.missingProperty("totalDays", "total_days", reader),
        excessDays = excessDays ?: throw Util.missingProperty("excessDays", "excess_days", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ViolatingPeriodDto?) {
    if (value == null) {
      // Null is refused rather than written as JSON null; callers who need that wrap this adapter
      // with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("start_date")
    stringAdapter.toJson(writer, value.startDate)
    writer.name("end_date")
    stringAdapter.toJson(writer, value.endDate)
    writer.name("total_days")
    intAdapter.toJson(writer, value.totalDays)
    writer.name("excess_days")
    intAdapter.toJson(writer, value.excessDays)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.endObject()
  }
}
