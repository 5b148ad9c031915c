/*
 * Converts CalculationResultDto to and from a JSON object whose twelve snake_case keys map onto
 * its properties. fromJson reads the keys in any order, dispatches each one by its index in
 * options, and clears mask bit n for option n, from bit 0 for is_eligible to bit 11 for
 * used_optimal_end_date. Properties that cannot be null (the eligibility flag, the three day
 * counts and the three string lists) throw on an explicit JSON null, while the nullable ones
 * accept it. A complete object goes to the primary constructor. A partial one goes through a
 * cached reflective constructor that fills in defaults. Three delegate adapters each serve several
 * properties: one for ints, one for string lists and one for nullable strings.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CalculationResultDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CalculationResultDto>() {
    /**
     * The index of each name is both its case number in fromJson and its mask bit, so this order
     * must match those cases and the constructor's parameter order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_eligible",
        "total_residence_days", "required_days", "total_absence_days", "max_allowed_absence_days", "route",
        "issues", "warnings", "detailed_breakdown", "recommended_actions", "calculation_date", "used_optimal_end_date")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isEligible")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "totalResidenceDays")

    /**
     * javaObjectType asks for the boxed Integer so JSON null can be read, unlike intAdapter, which
     * throws through the null check in fromJson.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "maxAllowedAbsenceDays")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "route")

    /**
     * Builds the List<String> type so that elements are decoded as strings; it is shared by
     * issues, warnings and recommended_actions.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        String::class.java), emptySet(), "issues")

    private val nullableAbsenceBreakdownDtoAdapter: JsonAdapter<AbsenceBreakdownDto?> = moshi.adapter(AbsenceBreakdownDto::class.java,
        emptySet(), "detailedBreakdown")

    @Volatile
    private var constructorRef: Constructor<CalculationResultDto>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CalculationResultDto").append(')')
    }

    override fun fromJson(reader: JsonReader): CalculationResultDto {
        // Starting values are placeholders: they reach a constructor only when the matching bit is
        // cleared, and otherwise the declared default replaces them.
        var booleanResult0: Boolean? = false
        // Each cleared bit marks a property read from JSON; any bit left set means defaults are needed.
        var mask0 = -1
        var intResult1: Int? = 0
        var intResult2: Int? = 0
        var intResult3: Int? = 0
        var nullableIntResult4: Int? = null
        var nullableStringResult5: String? = null
        var listOfStringResult6: List<String>? = null
        var listOfStringResult7: List<String>? = null
        var nullableAbsenceBreakdownDtoResult8: AbsenceBreakdownDto? = null
        var listOfStringResult9: List<String>? = null
        var nullableStringResult10: String? = null
        var nullableStringResult11: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // A key not found in options is dropped together with its value, so extra
                    // server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    booleanResult0 = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEligible",
                        "is_eligible", reader)
                    // Each case clears bit n with the complement of 1 shl n; for example, case 4
                    // below uses 0xFFFFFFEF, the complement of 0x10.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    intResult1 = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalResidenceDays",
                        "total_residence_days", reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    intResult2 = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requiredDays",
                        "required_days", reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    intResult3 = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalAbsenceDays",
                        "total_absence_days", reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    // An explicit null is stored and still clears the bit, which gives the same
                    // result as the default of null.
                    nullableIntResult4 = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    nullableStringResult5 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    // A JSON null list throws instead of falling back to emptyList, so a server
                    // must either omit the key or send an array.
                    listOfStringResult6 = this.listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issues",
                        "issues", reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    listOfStringResult7 = this.listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("warnings",
                        "warnings", reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    nullableAbsenceBreakdownDtoResult8 = this.nullableAbsenceBreakdownDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    listOfStringResult9 = this.listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recommendedActions",
                        "recommended_actions", reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    nullableStringResult10 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    nullableStringResult11 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFF000 has the low twelve bits cleared, meaning all keys were seen; a body without
        // warnings keeps bit 7, giving 0xFFFFF080, and takes the reflective path where warnings
        // becomes emptyList.
        if (mask0 == 0xFFFFF000.toInt()) {
            // The !! operators hold because a cleared bit for each non-null property means a
            // non-null value was assigned in its case.
            return CalculationResultDto(booleanResult0!!, intResult1!!, intResult2!!, intResult3!!,
                nullableIntResult4, nullableStringResult5, listOfStringResult6!!, listOfStringResult7!!,
                nullableAbsenceBreakdownDtoResult8, listOfStringResult9!!, nullableStringResult10, nullableStringResult11)
        } else {
            // The parameter types must match the declared properties in order (boxed Integer for
            // the nullable count), followed by the Int mask and the marker type; a mismatch makes
            // the lookup throw.
            val localConstructor = constructorRef ?:
            CalculationResultDto::class.java.getDeclaredConstructor(kotlin.Boolean::class.javaPrimitiveType,
                kotlin.Int::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType,
                kotlin.Int::class.javaPrimitiveType, kotlin.Int::class.javaObjectType, String::class.java, List::class.java,
                List::class.java, AbsenceBreakdownDto::class.java, List::class.java, String::class.java,
                String::class.java, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
            // mask0 tells the constructor which arguments to replace with defaults, and null fills
            // the marker slot.
            return localConstructor.newInstance(booleanResult0, intResult1, intResult2, intResult3, nullableIntResult4,
                nullableStringResult5, listOfStringResult6, listOfStringResult7, nullableAbsenceBreakdownDtoResult8,
                listOfStringResult9, nullableStringResult10, nullableStringResult11, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CalculationResultDto?) {
        // Null input throws, so callers that write nullable values must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as options, with nullable values handed to their
        // adapters unchanged.
        writer.beginObject()
        writer.name("is_eligible")
        this.booleanAdapter.toJson(writer, value.isEligible)
        writer.name("total_residence_days")
        this.intAdapter.toJson(writer, value.totalResidenceDays)
        writer.name("required_days")
        this.intAdapter.toJson(writer, value.requiredDays)
        writer.name("total_absence_days")
        this.intAdapter.toJson(writer, value.totalAbsenceDays)
        writer.name("max_allowed_absence_days")
        this.nullableIntAdapter.toJson(writer, value.maxAllowedAbsenceDays)
        writer.name("route")
        this.nullableStringAdapter.toJson(writer, value.route)
        writer.name("issues")
        this.listOfStringAdapter.toJson(writer, value.issues)
        writer.name("warnings")
        this.listOfStringAdapter.toJson(writer, value.warnings)
        writer.name("detailed_breakdown")
        this.nullableAbsenceBreakdownDtoAdapter.toJson(writer, value.detailedBreakdown)
        writer.name("recommended_actions")
        this.listOfStringAdapter.toJson(writer, value.recommendedActions)
        writer.name("calculation_date")
        this.nullableStringAdapter.toJson(writer, value.calculationDate)
        writer.name("used_optimal_end_date")
        this.nullableStringAdapter.toJson(writer, value.usedOptimalEndDate)
        writer.endObject()
    }
}
