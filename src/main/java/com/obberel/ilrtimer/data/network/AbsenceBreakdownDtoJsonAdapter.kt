/*
 * Converts AbsenceBreakdownDto to and from JSON objects with snake_case keys, using one Moshi
 * adapter per field type. fromJson looks up each key in options by index and stores the value in a
 * local. It clears that field's bit in mask0 and skips unknown keys. If all eleven fields were
 * read, it calls the constructor directly. Otherwise it passes the mask to the defaults
 * constructor, which is looked up once and cached in constructorRef. toJson writes the fields in
 * the same key order.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AbsenceBreakdownDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AbsenceBreakdownDto>() {
  /**
   * The order matters, because selectName returns the index of the matching name and the branches
   * 0 to 10 in fromJson depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total_absence_days",
      "permitted_absence_days", "countable_absence_days", "violating_periods",
      "longest_single_absence", "absences_by_year", "pre_2024_april_11_days",
      "post_2024_april_11_days", "peak_rolling_window_start", "peak_rolling_window_end",
      "peak_rolling_window_days")

  /**
   * This one adapter serves all four non-null Int fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalAbsenceDays")

  private val listOfViolatingPeriodDtoAdapter: JsonAdapter<List<ViolatingPeriodDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ViolatingPeriodDto::class.java),
      emptySet(), "violatingPeriods")

  /**
   * The values use the boxed Integer type because map values cannot be primitives.
   */
  private val mapOfStringIntAdapter: JsonAdapter<Map<String, Int>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Int::class.javaObjectType), emptySet(), "absencesByYear")

  /**
   * The boxed type lets a JSON null read as null for the three optional Int fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "pre2024April11Days")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "peakRollingWindowStart")

  /**
   * Volatile, so a constructor cached by one thread is visible to others; if two threads race,
   * both simply do the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AbsenceBreakdownDto>? = null

  /**
   * A capacity of 41 is exactly the length of the appended text.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(AbsenceBreakdownDto)") }

  override fun fromJson(reader: JsonReader): AbsenceBreakdownDto {
    // These starting values are only placeholders, because when a field's bit stays set the
    // defaults constructor replaces the passed value with the declared default.
    var totalAbsenceDays: Int? = 0
    var permittedAbsenceDays: Int? = 0
    var countableAbsenceDays: Int? = 0
    var violatingPeriods: List<ViolatingPeriodDto>? = null
    var longestSingleAbsence: Int? = 0
    var absencesByYear: Map<String, Int>? = null
    var pre2024April11Days: Int? = null
    var post2024April11Days: Int? = null
    var peakRollingWindowStart: String? = null
    var peakRollingWindowEnd: String? = null
    var peakRollingWindowDays: Int? = null
    // One bit per constructor parameter; a cleared bit means the value was read from JSON
    var mask0 = -1
    reader.beginObject()
    // If a key appears twice, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a non-null field throws instead of falling back to the default.
          totalAbsenceDays = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("totalAbsenceDays", "total_absence_days", reader)
          // Bit n matches option index n; for example, index 4 clears 0x10.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          permittedAbsenceDays = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("permittedAbsenceDays", "permitted_absence_days", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          countableAbsenceDays = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("countableAbsenceDays", "countable_absence_days", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          violatingPeriods = listOfViolatingPeriodDtoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("violatingPeriods", "violating_periods", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          longestSingleAbsence = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("longestSingleAbsence", "longest_single_absence", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          absencesByYear = mapOfStringIntAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("absencesByYear", "absences_by_year", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          // Optional fields accept JSON null, and they still clear their bit.
          pre2024April11Days = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          post2024April11Days = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          peakRollingWindowStart = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          peakRollingWindowEnd = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          peakRollingWindowDays = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        -1 -> {
          // Unknown keys and their values are skipped, so extra fields in the input do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2048 is -1 with the low eleven bits cleared (0xFFFFF800), which means every field was read.
    if (mask0 == -2048) {
      // Every parameter was present, so the primary constructor can be called directly
      return AbsenceBreakdownDto(
        totalAbsenceDays = totalAbsenceDays as Int,
        permittedAbsenceDays = permittedAbsenceDays as Int,
        countableAbsenceDays = countableAbsenceDays as Int,
        violatingPeriods = violatingPeriods as List<ViolatingPeriodDto>,
        longestSingleAbsence = longestSingleAbsence as Int,
        absencesByYear = absencesByYear as Map<String, Int>,
        pre2024April11Days = pre2024April11Days,
        post2024April11Days = post2024April11Days,
        peakRollingWindowStart = peakRollingWindowStart,
        peakRollingWindowEnd = peakRollingWindowEnd,
        peakRollingWindowDays = peakRollingWindowDays
      )
    } else {
      // Missing values fall back to their defaults through the synthetic defaults constructor
      val localConstructor: Constructor<AbsenceBreakdownDto> = this.constructorRef ?:
          AbsenceBreakdownDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java,
          Int::class.javaPrimitiveType, Map::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which arguments to replace with defaults, and the final
      // null fills the marker parameter. For example, if only violating_periods is missing, mask0
      // is -2040, so only violatingPeriods becomes emptyList(). Adding a property to
      // AbsenceBreakdownDto needs matching changes to the getDeclaredConstructor types, options,
      // the locals, the mask checks and toJson.
      return localConstructor.newInstance(
        totalAbsenceDays,
        permittedAbsenceDays,
        countableAbsenceDays,
        violatingPeriods,
        longestSingleAbsence,
        absencesByYear,
        pre2024April11Days,
        post2024April11Days,
        peakRollingWindowStart,
        peakRollingWindowEnd,
        peakRollingWindowDays,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AbsenceBreakdownDto?) {
    // Throws rather than writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys follow the order of options. Whether a null optional field appears in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("total_absence_days")
    intAdapter.toJson(writer, value_.totalAbsenceDays)
    writer.name("permitted_absence_days")
    intAdapter.toJson(writer, value_.permittedAbsenceDays)
    writer.name("countable_absence_days")
    intAdapter.toJson(writer, value_.countableAbsenceDays)
    writer.name("violating_periods")
    listOfViolatingPeriodDtoAdapter.toJson(writer, value_.violatingPeriods)
    writer.name("longest_single_absence")
    intAdapter.toJson(writer, value_.longestSingleAbsence)
    writer.name("absences_by_year")
    mapOfStringIntAdapter.toJson(writer, value_.absencesByYear)
    writer.name("pre_2024_april_11_days")
    nullableIntAdapter.toJson(writer, value_.pre2024April11Days)
    writer.name("post_2024_april_11_days")
    nullableIntAdapter.toJson(writer, value_.post2024April11Days)
    writer.name("peak_rolling_window_start")
    nullableStringAdapter.toJson(writer, value_.peakRollingWindowStart)
    writer.name("peak_rolling_window_end")
    nullableStringAdapter.toJson(writer, value_.peakRollingWindowEnd)
    writer.name("peak_rolling_window_days")
    nullableIntAdapter.toJson(writer, value_.peakRollingWindowDays)
    writer.endObject()
  }
}
