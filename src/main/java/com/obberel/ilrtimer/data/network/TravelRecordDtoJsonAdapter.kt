/*
 * Converts TravelRecordDto to and from a JSON object with nine keys, sharing one string, one
 * nullable-string and one boolean adapter. exitDate and entryDate are required, and each of the
 * other seven keys clears its own mask bit when read. If all seven appear, it calls the
 * constructor directly; otherwise it passes the mask to the cached defaults constructor, so the
 * class's own defaults fill the gaps. toJson writes all nine keys in the same order as the
 * options.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TravelRecordDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TravelRecordDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "exitDate", "entryDate",
      "reason", "destination", "permittedAbsenceType", "hasEvidenceForPermittedAbsence",
      "evidenceDescription", "sponsorApproval")

  /**
   * This adapter serves id and permittedAbsenceType and accepts JSON null; the non-null string and
   * boolean adapters below serve the other fields, and fromJson turns a null from them into an
   * unexpectedNull error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "exitDate")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "hasEvidenceForPermittedAbsence")

  @Volatile
  private var constructorRef: Constructor<TravelRecordDto>? = null

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("TravelRecordDto").append(')')
    }

  public override fun fromJson(reader: JsonReader): TravelRecordDto {
    var id: String? = null
    var exitDate: String? = null
    var entryDate: String? = null
    var reason: String? = null
    var destination: String? = null
    var permittedAbsenceType: String? = null
    // The false starting values are placeholders, because the defaults constructor takes primitive
    // booleans and newInstance cannot pass null into a primitive slot. An absent key sends false
    // with its mask bit still set, and the constructor then uses the declared default.
    var hasEvidenceForPermittedAbsence: Boolean? = false
    var evidenceDescription: String? = null
    var sponsorApproval: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // exitDate and entryDate clear no mask bit because they have no default. A JSON null
        // throws unexpectedNull here, and a missing key is caught after the loop by
        // missingProperty on either construction path.
        1 -> exitDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exitDate",
            "exitDate", reader)
        2 -> entryDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entryDate",
            "entryDate", reader)
        3 -> {
          reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason", "reason",
              reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          destination = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("destination",
              "destination", reader)
          // $mask = $mask and (1 shl 4).inv()
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // A JSON null still clears bit 5, so an explicit null overrides the class default and
          // only a missing key gets it; id behaves the same way with bit 0.
          permittedAbsenceType = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 5).inv()
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          hasEvidenceForPermittedAbsence = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("hasEvidenceForPermittedAbsence", "hasEvidenceForPermittedAbsence",
              reader)
          // $mask = $mask and (1 shl 6).inv()
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          evidenceDescription = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("evidenceDescription", "evidenceDescription", reader)
          // $mask = $mask and (1 shl 7).inv()
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          sponsorApproval = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("sponsorApproval", "sponsorApproval", reader)
          // $mask = $mask and (1 shl 8).inv()
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe06 has bits 0 and 3 to 8 cleared and bits 1 and 2 still set, since the two required
    // dates never clear theirs; it means all seven optional keys were read. Leaving out only
    // sponsorApproval gives 0xffffff06, which takes the reflective path.
    if (mask0 == 0xfffffe06.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TravelRecordDto(
          id = id,
          exitDate = exitDate ?: throw Util.missingProperty("exitDate", "exitDate", reader),
          entryDate = entryDate ?: throw Util.missingProperty("entryDate", "entryDate", reader),
          reason = reason as String,
          destination = destination as String,
          permittedAbsenceType = permittedAbsenceType,
          hasEvidenceForPermittedAbsence = hasEvidenceForPermittedAbsence as Boolean,
          evidenceDescription = evidenceDescription as String,
          sponsorApproval = sponsorApproval as Boolean
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TravelRecordDto> = this.constructorRef ?:
          TravelRecordDto::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the constructor's parameter order, then the mask and a null marker. The
      // type list above must match TravelRecordDto's constructor, or getDeclaredConstructor throws
      // NoSuchMethodException.
      return localConstructor.newInstance(
          id,
          exitDate ?: throw Util.missingProperty("exitDate", "exitDate", reader),
          entryDate ?: throw Util.missingProperty("entryDate", "entryDate", reader),
          reason,
          destination,
          permittedAbsenceType,
          hasEvidenceForPermittedAbsence,
          evidenceDescription,
          sponsorApproval,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * All nine keys are always named, and a null id or permittedAbsenceType is written or dropped
   * according to the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: TravelRecordDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("exitDate")
    stringAdapter.toJson(writer, value_.exitDate)
    writer.name("entryDate")
    stringAdapter.toJson(writer, value_.entryDate)
    writer.name("reason")
    stringAdapter.toJson(writer, value_.reason)
    writer.name("destination")
    stringAdapter.toJson(writer, value_.destination)
    writer.name("permittedAbsenceType")
    nullableStringAdapter.toJson(writer, value_.permittedAbsenceType)
    writer.name("hasEvidenceForPermittedAbsence")
    booleanAdapter.toJson(writer, value_.hasEvidenceForPermittedAbsence)
    writer.name("evidenceDescription")
    stringAdapter.toJson(writer, value_.evidenceDescription)
    writer.name("sponsorApproval")
    booleanAdapter.toJson(writer, value_.sponsorApproval)
    writer.endObject()
  }
}
