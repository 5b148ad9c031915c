/*
 * Converts SyncSavedRecordsRequest to and from a JSON object with the keys saved_visa_records and
 * saved_travel_records, handing each list to a Moshi list adapter for its record type. While
 * reading, it tracks in a bit mask which keys appeared. If both appeared, it calls the constructor
 * directly; otherwise a cached reflective call to the defaults constructor lets the class fill in
 * the missing list.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SyncSavedRecordsRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SyncSavedRecordsRequest>() {
  /**
   * selectName returns the index of a key in this list: 0 for the visa list, 1 for the travel list
   * and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("saved_visa_records",
      "saved_travel_records")

  private val nullableListOfVisaRecordDtoAdapter: JsonAdapter<List<VisaRecordDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VisaRecordDto::class.java),
      emptySet(), "savedVisaRecords")

  private val nullableListOfTravelRecordDtoAdapter: JsonAdapter<List<TravelRecordDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TravelRecordDto::class.java),
      emptySet(), "savedTravelRecords")

  @Volatile
  private var constructorRef: Constructor<SyncSavedRecordsRequest>? = null

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SyncSavedRecordsRequest").append(')')
    }

  public override fun fromJson(reader: JsonReader): SyncSavedRecordsRequest {
    var savedVisaRecords: List<VisaRecordDto>? = null
    var savedTravelRecords: List<TravelRecordDto>? = null
    // Every bit starts set, and reading a key clears its bit even when the value is JSON null, so
    // an explicit null is kept rather than replaced by a default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          savedVisaRecords = nullableListOfVisaRecordDtoAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          savedTravelRecords = nullableListOfTravelRecordDtoAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys were present. If only the visa
    // list arrived, the mask is 0xfffffffd, so the reflective path runs and the constructor
    // supplies the travel list's default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SyncSavedRecordsRequest(
          savedVisaRecords = savedVisaRecords,
          savedTravelRecords = savedTravelRecords
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SyncSavedRecordsRequest> = this.constructorRef ?:
          SyncSavedRecordsRequest::class.java.getDeclaredConstructor(List::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The constructor is looked up once and cached in the volatile field; two threads racing
          // on the first call may each look it up and store it.
          this.constructorRef = it }
      return localConstructor.newInstance(
          savedVisaRecords,
          savedTravelRecords,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SyncSavedRecordsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("saved_visa_records")
    nullableListOfVisaRecordDtoAdapter.toJson(writer, value_.savedVisaRecords)
    writer.name("saved_travel_records")
    nullableListOfTravelRecordDtoAdapter.toJson(writer, value_.savedTravelRecords)
    writer.endObject()
  }
}
