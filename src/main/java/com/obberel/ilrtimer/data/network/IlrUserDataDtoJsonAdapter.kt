/*
 * Converts IlrUserDataDto to and from JSON with Moshi. Each of the ten keys is decoded by a shared
 * per-type adapter, and each key that appears clears its own bit in a mask. When all ten keys were
 * read, the data class constructor is called directly. Otherwise a reflective constructor, looked
 * up once and cached, receives the mask so that Kotlin fills in the declared defaults for the
 * absent keys. toJson writes every key in declaration order.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IlrUserDataDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IlrUserDataDto>() {
  /**
   * Indexes 0 to 9 follow the constructor parameter order, and index i corresponds to mask bit i
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "route",
      "visa_records", "travel_records", "earliest_eligible_date", "is_eligible",
      "last_calculation_result", "last_calculated_at", "ilr_grant_date",
      "is_spouse_of_british")

  /**
   * Reused for all five nullable string fields, not only userId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userId")

  private val listOfVisaRecordDtoAdapter: JsonAdapter<List<VisaRecordDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VisaRecordDto::class.java),
      emptySet(), "visaRecords")

  private val listOfTravelRecordDtoAdapter: JsonAdapter<List<TravelRecordDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TravelRecordDto::class.java),
      emptySet(), "travelRecords")

  /**
   * Shared by is_eligible and is_spouse_of_british; both of these properties are non-null, unlike
   * the spouse flag in IlrGrantDateRequest.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isEligible")

  private val nullableCalculationResultDtoAdapter: JsonAdapter<CalculationResultDto?> =
      moshi.adapter(CalculationResultDto::class.java, emptySet(), "lastCalculationResult")

  /**
   * Cached reflective constructor; concurrent first calls may each look it up, and any of the
   * identical results can end up stored.
   */
  @Volatile
  private var constructorRef: Constructor<IlrUserDataDto>? = null

  override fun fromJson(reader: JsonReader): IlrUserDataDto {
    var userId: String? = null
    var route: String? = null
    var visaRecords: List<VisaRecordDto>? = null
    var travelRecords: List<TravelRecordDto>? = null
    var earliestEligibleDate: String? = null
    // When the key is absent, this false start value is passed but not used, because the mask path
    // makes Kotlin apply the data class default instead.
    var isEligible: Boolean? = false
    var lastCalculationResult: CalculationResultDto? = null
    var lastCalculatedAt: String? = null
    var ilrGrantDate: String? = null
    var isSpouseOfBritish: Boolean? = false
    // Starts with all bits set; bits 0 to 9 are cleared as keys 0 to 9 are read, and a set bit
    // tells the reflective constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          userId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          route = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // A JSON null list is rejected with an error naming both the property and the key,
          // because the property is non-null; an absent key instead falls back to an empty list.
          visaRecords = listOfVisaRecordDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "visaRecords", "visa_records", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          travelRecords = listOfTravelRecordDtoAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("travelRecords", "travel_records", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          earliestEligibleDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // As with the lists, a null for a non-null Boolean is an error, while a missing key
          // yields the default false.
          isEligible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEligible",
              "is_eligible", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          lastCalculationResult = nullableCalculationResultDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          lastCalculatedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          ilrGrantDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          isSpouseOfBritish = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isSpouseOfBritish", "is_spouse_of_british", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 is -1 with the low ten bits cleared, so this holds only when every key appeared;
    // the non-null checks above are what make the casts and !! below succeed.
    if (mask0 == 0xfffffc00.toInt()) {
      // All parameters present - use direct constructor
      return IlrUserDataDto(
        userId = userId,
        route = route,
        visaRecords = visaRecords as List<VisaRecordDto>,
        travelRecords = travelRecords as List<TravelRecordDto>,
        earliestEligibleDate = earliestEligibleDate,
        isEligible = isEligible!!,
        lastCalculationResult = lastCalculationResult,
        lastCalculatedAt = lastCalculatedAt,
        ilrGrantDate = ilrGrantDate,
        isSpouseOfBritish = isSpouseOfBritish!!
      )
    } else {
      // Some parameters missing - use reflection constructor with mask
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<IlrUserDataDto> = this.constructorRef ?:
          IlrUserDataDto::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, List::class.java,
          List::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          CalculationResultDto::class.java, String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: {"user_id":"u","is_eligible":true} leaves mask0 at -1 with bits 0 and 5 cleared,
      // which is 0xffffffde. The other eight parameters therefore receive their defaults, such as
      // empty lists and null dates. The trailing null fills the constructor-marker parameter.
      return localConstructor.newInstance(
        userId,
        route,
        visaRecords,
        travelRecords,
        earliestEligibleDate,
        isEligible,
        lastCalculationResult,
        lastCalculatedAt,
        ilrGrantDate,
        isSpouseOfBritish,
        mask0,
        null
      )
    }
  }

  /**
   * Unlike fromJson, this path needs no mask: every property already holds a value, so all ten
   * keys are always written.
   */
  override fun toJson(writer: JsonWriter, value_: IlrUserDataDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    nullableStringAdapter.toJson(writer, value_.userId)
    writer.name("route")
    nullableStringAdapter.toJson(writer, value_.route)
    writer.name("visa_records")
    listOfVisaRecordDtoAdapter.toJson(writer, value_.visaRecords)
    writer.name("travel_records")
    listOfTravelRecordDtoAdapter.toJson(writer, value_.travelRecords)
    writer.name("earliest_eligible_date")
    nullableStringAdapter.toJson(writer, value_.earliestEligibleDate)
    writer.name("is_eligible")
    booleanAdapter.toJson(writer, value_.isEligible)
    writer.name("last_calculation_result")
    nullableCalculationResultDtoAdapter.toJson(writer, value_.lastCalculationResult)
    writer.name("last_calculated_at")
    nullableStringAdapter.toJson(writer, value_.lastCalculatedAt)
    writer.name("ilr_grant_date")
    nullableStringAdapter.toJson(writer, value_.ilrGrantDate)
    writer.name("is_spouse_of_british")
    booleanAdapter.toJson(writer, value_.isSpouseOfBritish)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("IlrUserDataDto").append(')') }
}
