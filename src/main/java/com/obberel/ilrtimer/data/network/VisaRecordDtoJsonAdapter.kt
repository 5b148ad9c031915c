/*
 * Reads and writes VisaRecordDto as a JSON object keyed by its camelCase property names. fromJson
 * collects values into locals and tracks in a bitmask which of the five defaulted properties
 * actually appeared. If all five did, it calls the primary constructor directly; otherwise it uses
 * the reflective defaults constructor, cached in constructorRef, so absent keys get the class's
 * declared defaults. The four required strings and both booleans reject JSON null, while the three
 * nullable strings accept it.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class VisaRecordDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VisaRecordDto>() {
  /**
   * Filled on the first read that needs defaults and reused afterwards; volatile so other threads
   * see the cached constructor, and two concurrent first reads at most look it up twice.
   */
  @Volatile
  private var constructorRef: Constructor<VisaRecordDto>? = null

  /**
   * These positions are the branch numbers in fromJson, and for defaulted properties they also fix
   * the mask bit: id is index 0 (bit 0x1), isCurrentVisa 5 (0x20), and so on up to isMainApplicant
   * 8 (0x100).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "visaType", "grantDate",
      "validFrom", "expiryDate", "isCurrentVisa", "globalTalentEndorsement", "sponsorDetails",
      "isMainApplicant")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "visaType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isCurrentVisa")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("VisaRecordDto").append(')') }

  override fun fromJson(reader: JsonReader): VisaRecordDto {
    var id: String? = null
    var visaType: String? = null
    var grantDate: String? = null
    var validFrom: String? = null
    var expiryDate: String? = null
    // These starting values only matter when their key is read; on the reflective path a property
    // whose bit is still set takes the declared default, so isMainApplicant starts false here yet
    // ends up true when its key is absent.
    var isCurrentVisa: Boolean = false
    var globalTalentEndorsement: String? = null
    var sponsorDetails: String? = null
    var isMainApplicant: Boolean = false
    // A cleared bit marks a defaulted property that was read from JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when id was JSON null, so an explicit null counts as supplied
          // rather than defaulted.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> visaType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("visaType", "visaType", reader)
        2 -> grantDate = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("grantDate", "grantDate", reader)
        3 -> validFrom = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("validFrom", "validFrom", reader)
        4 -> expiryDate = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("expiryDate", "expiryDate", reader)
        5 -> {
          isCurrentVisa = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isCurrentVisa", "isCurrentVisa", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          globalTalentEndorsement = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          sponsorDetails = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          isMainApplicant = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isMainApplicant", "isMainApplicant", reader)
          mask0 = mask0 and 0x100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -482 is -1 with bits 0x1, 0x20, 0x40, 0x80 and 0x100 (together 481) cleared, meaning all
    // five defaulted keys were read. If only isCurrentVisa was absent, bit 0x20 stays set, the
    // mask is -450, and the reflective path below runs instead.
    if (mask0 == -482) {
      // Every defaulted property was present.
      return VisaRecordDto(
          id = id,
          visaType = visaType ?: throw Util.missingProperty("visaType", "visaType", reader),
          grantDate = grantDate ?: throw Util.missingProperty("grantDate", "grantDate", reader),
          validFrom = validFrom ?: throw Util.missingProperty("validFrom", "validFrom", reader),
          expiryDate = expiryDate ?: throw Util.missingProperty("expiryDate", "expiryDate", reader),
          isCurrentVisa = isCurrentVisa,
          globalTalentEndorsement = globalTalentEndorsement,
          sponsorDetails = sponsorDetails,
          isMainApplicant = isMainApplicant
      )
    }
    // The synthetic defaults constructor fills in the properties whose bit is still set.
    val localConstructor: Constructor<VisaRecordDto> = this.constructorRef
        ?: VisaRecordDto::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The arguments follow the defaults constructor's order: the nine properties, then the mask
    // whose set bits select declared defaults, then a null marker. The required strings are still
    // checked here, so a missing visaType throws before the reflective call.
    return localConstructor.newInstance(
        id,
        visaType ?: throw Util.missingProperty("visaType", "visaType", reader),
        grantDate ?: throw Util.missingProperty("grantDate", "grantDate", reader),
        validFrom ?: throw Util.missingProperty("validFrom", "validFrom", reader),
        expiryDate ?: throw Util.missingProperty("expiryDate", "expiryDate", reader),
        isCurrentVisa,
        globalTalentEndorsement,
        sponsorDetails,
        isMainApplicant,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: VisaRecordDto?) {
    if (value == null) {
      // Null is refused rather than written as JSON null; wrap this adapter with nullSafe() to
      // write nullable values.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("visaType")
    stringAdapter.toJson(writer, value.visaType)
    writer.name("grantDate")
    stringAdapter.toJson(writer, value.grantDate)
    writer.name("validFrom")
    stringAdapter.toJson(writer, value.validFrom)
    writer.name("expiryDate")
    stringAdapter.toJson(writer, value.expiryDate)
    writer.name("isCurrentVisa")
    booleanAdapter.toJson(writer, value.isCurrentVisa)
    writer.name("globalTalentEndorsement")
    // Whether a null endorsement or sponsor appears in the output depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.globalTalentEndorsement)
    writer.name("sponsorDetails")
    nullableStringAdapter.toJson(writer, value.sponsorDetails)
    writer.name("isMainApplicant")
    booleanAdapter.toJson(writer, value.isMainApplicant)
    writer.endObject()
  }
}
