/*
 * Converts FamilySummary to and from a snake_case JSON object through Moshi. The constructor
 * builds the name table and three delegate adapters. fromJson matches each incoming name to an
 * index in that table, reads the value with the matching delegate and clears that index's bit in a
 * mask. It then builds the object directly when all 17 names were seen, or otherwise through a
 * reflective defaulting constructor that it caches. toJson writes all 17 names in the same order;
 * the Int and Boolean fields reject JSON null, while the string fields accept it.
 */
package com.obberel.ilrtimer.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * One instance keeps its delegate adapters and constructor cache for its whole lifetime, and takes
 * its delegates from the Moshi instance passed in.
 */
@StabilityInferred(parameters = 0)
class FamilySummaryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FamilySummary>() {
    /**
     * Each name's position here is both the index selectName returns and the mask bit fromJson
     * clears, so "as_of" is 0 and bit 0, up to "exceeds_single_visit" at 16 and bit 16. Reordering
     * this list without changing the when branches and masks would put values into the wrong
     * fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "as_of",
            "total_days_in_uk",
            "longest_trip_days",
            "current_trip_days",
            "current_trip_entry",
            "rolling_window_days",
            "rolling_limit_days",
            "rolling_days_used",
            "rolling_days_remaining",
            "rolling_window_start",
            "rolling_window_end",
            "peak_rolling_days",
            "peak_rolling_window_start",
            "peak_rolling_window_end",
            "single_visit_limit_days",
            "exceeds_rolling_limit",
            "exceeds_single_visit",
        )

    /**
     * Shared by all six string-typed fields, not only asOf.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "asOf")

    /**
     * Shared by all nine Int fields; fromJson turns a JSON null read through it into an error.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "totalDaysInUK")

    /**
     * Shared by the two Boolean fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "exceedsRollingLimit")

    @Volatile
    private var constructorRef: Constructor<FamilySummary>? = null

    override fun toString(): String {
        // Capacity 35 is the exact length of the result: 21 characters for
        // "GeneratedJsonAdapter(", 13 for "FamilySummary" and 1 for the closing parenthesis.
        return buildString(35) {
            append("GeneratedJsonAdapter(")
            append("FamilySummary")
            append(')')
        }
    }

    /**
     * Names may arrive in any order and any of them may be missing. A repeated name overwrites the
     * earlier value, and input that is not an object fails at beginObject.
     */
    override fun fromJson(reader: JsonReader): FamilySummary {
        var asOf: String? = null
        // The 0 and false starting values are only placeholders for absent fields: the defaulting
        // constructor ignores an argument whose mask bit is still set and uses the declared
        // default instead.
        var totalDaysInUK: Int? = 0
        var longestTripDays: Int? = 0
        var currentTripDays: Int? = 0
        var currentTripEntry: String? = null
        var rollingWindowDays: Int? = 0
        var rollingLimitDays: Int? = 0
        var rollingDaysUsed: Int? = 0
        var rollingDaysRemaining: Int? = 0
        var rollingWindowStart: String? = null
        var rollingWindowEnd: String? = null
        var peakRollingDays: Int? = 0
        var peakRollingWindowStart: String? = null
        var peakRollingWindowEnd: String? = null
        var singleVisitLimitDays: Int? = 0
        var exceedsRollingLimit: Boolean? = false
        var exceedsSingleVisit: Boolean? = false
        // One bit per property; a bit is cleared once that property has been read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the name's index in options, or -1 without consuming the name
            // when it is not in the table.
            when (reader.selectName(options)) {
                0 -> {
                    asOf = nullableStringAdapter.fromJson(reader)
                    // -0x2 is ~0x1, so this clears bit 0. Every branch below clears bit n for
                    // index n the same way; for example, -0x401 is ~0x400 for index 10.
                    mask0 = mask0 and -0x2
                }

                1 -> {
                    // A JSON null for a non-null Int field throws a JsonDataException that names
                    // both the Kotlin and the JSON name, rather than keeping the placeholder.
                    totalDaysInUK =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "totalDaysInUK",
                            "total_days_in_uk",
                            reader,
                        )
                    mask0 = mask0 and -0x3
                }

                2 -> {
                    longestTripDays =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "longestTripDays",
                            "longest_trip_days",
                            reader,
                        )
                    mask0 = mask0 and -0x5
                }

                3 -> {
                    currentTripDays =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "currentTripDays",
                            "current_trip_days",
                            reader,
                        )
                    mask0 = mask0 and -0x9
                }

                4 -> {
                    currentTripEntry = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x11
                }

                5 -> {
                    rollingWindowDays =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "rollingWindowDays",
                            "rolling_window_days",
                            reader,
                        )
                    mask0 = mask0 and -0x21
                }

                6 -> {
                    rollingLimitDays =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "rollingLimitDays",
                            "rolling_limit_days",
                            reader,
                        )
                    mask0 = mask0 and -0x41
                }

                7 -> {
                    rollingDaysUsed =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "rollingDaysUsed",
                            "rolling_days_used",
                            reader,
                        )
                    mask0 = mask0 and -0x81
                }

                8 -> {
                    rollingDaysRemaining =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "rollingDaysRemaining",
                            "rolling_days_remaining",
                            reader,
                        )
                    mask0 = mask0 and -0x101
                }

                9 -> {
                    rollingWindowStart = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x201
                }

                10 -> {
                    rollingWindowEnd = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x401
                }

                11 -> {
                    peakRollingDays =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "peakRollingDays",
                            "peak_rolling_days",
                            reader,
                        )
                    mask0 = mask0 and -0x801
                }

                12 -> {
                    peakRollingWindowStart = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x1001
                }

                13 -> {
                    peakRollingWindowEnd = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x2001
                }

                14 -> {
                    singleVisitLimitDays =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "singleVisitLimitDays",
                            "single_visit_limit_days",
                            reader,
                        )
                    mask0 = mask0 and -0x4001
                }

                15 -> {
                    exceedsRollingLimit =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "exceedsRollingLimit",
                            "exceeds_rolling_limit",
                            reader,
                        )
                    mask0 = mask0 and -0x8001
                }

                16 -> {
                    exceedsSingleVisit =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "exceedsSingleVisit",
                            "exceeds_single_visit",
                            reader,
                        )
                    mask0 = mask0 and -0x10001
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unmatched name and skipValue drops the whole value after
                    // it, including any nested object or array, so unknown fields are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Once bits 0 through 16 are all cleared, mask0 is ~0x1FFFF, which is -0x20000. For
        // example, a body missing only "as_of" leaves bit 0 set, gives -0x1FFFF and takes the
        // reflective path.
        if (mask0 == -0x20000) {
            // None of the !! below can fail, because every Int and Boolean local starts non-null
            // and each branch assigns only non-null values.
            @Suppress("UNCHECKED_CAST")
            return FamilySummary(
                asOf = asOf,
                totalDaysInUK = totalDaysInUK!!,
                longestTripDays = longestTripDays!!,
                currentTripDays = currentTripDays!!,
                currentTripEntry = currentTripEntry,
                rollingWindowDays = rollingWindowDays!!,
                rollingLimitDays = rollingLimitDays!!,
                rollingDaysUsed = rollingDaysUsed!!,
                rollingDaysRemaining = rollingDaysRemaining!!,
                rollingWindowStart = rollingWindowStart,
                rollingWindowEnd = rollingWindowEnd,
                peakRollingDays = peakRollingDays!!,
                peakRollingWindowStart = peakRollingWindowStart,
                peakRollingWindowEnd = peakRollingWindowEnd,
                singleVisitLimitDays = singleVisitLimitDays!!,
                exceedsRollingLimit = exceedsRollingLimit!!,
                exceedsSingleVisit = exceedsSingleVisit!!,
            )
        } else {
            // The parameter list is the 17 property types in declaration order, followed by an Int
            // mask and the DefaultConstructorMarker that Kotlin adds to the constructor it
            // generates for default arguments. If FamilySummary's properties change, this list
            // must change with them, or getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<FamilySummary> =
                this.constructorRef ?: FamilySummary::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Boolean::class.javaPrimitiveType!!,
                    Boolean::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // mask0 is passed as the default mask, so each bit still set marks an argument to be
            // replaced by its default. The final null fills the marker slot, and reflection
            // unboxes the boxed Int and Boolean values for the primitive parameters.
            return localConstructor.newInstance(
                asOf,
                totalDaysInUK,
                longestTripDays,
                currentTripDays,
                currentTripEntry,
                rollingWindowDays,
                rollingLimitDays,
                rollingDaysUsed,
                rollingDaysRemaining,
                rollingWindowStart,
                rollingWindowEnd,
                peakRollingDays,
                peakRollingWindowStart,
                peakRollingWindowEnd,
                singleVisitLimitDays,
                exceedsRollingLimit,
                exceedsSingleVisit,
                mask0,
                null
            )
        }
    }

    /**
     * Fields are written in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value_: FamilySummary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("as_of")
        // With serializeNulls off, Moshi's JsonWriter drops the name together with a null value,
        // so string names may be missing from the output. Reading such output back then takes the
        // reflective path and uses the constructor's defaults.
        nullableStringAdapter.toJson(writer, value_.asOf)
        writer.name("total_days_in_uk")
        intAdapter.toJson(writer, value_.totalDaysInUK)
        writer.name("longest_trip_days")
        intAdapter.toJson(writer, value_.longestTripDays)
        writer.name("current_trip_days")
        intAdapter.toJson(writer, value_.currentTripDays)
        writer.name("current_trip_entry")
        nullableStringAdapter.toJson(writer, value_.currentTripEntry)
        writer.name("rolling_window_days")
        intAdapter.toJson(writer, value_.rollingWindowDays)
        writer.name("rolling_limit_days")
        intAdapter.toJson(writer, value_.rollingLimitDays)
        writer.name("rolling_days_used")
        intAdapter.toJson(writer, value_.rollingDaysUsed)
        writer.name("rolling_days_remaining")
        intAdapter.toJson(writer, value_.rollingDaysRemaining)
        writer.name("rolling_window_start")
        nullableStringAdapter.toJson(writer, value_.rollingWindowStart)
        writer.name("rolling_window_end")
        nullableStringAdapter.toJson(writer, value_.rollingWindowEnd)
        writer.name("peak_rolling_days")
        intAdapter.toJson(writer, value_.peakRollingDays)
        writer.name("peak_rolling_window_start")
        nullableStringAdapter.toJson(writer, value_.peakRollingWindowStart)
        writer.name("peak_rolling_window_end")
        nullableStringAdapter.toJson(writer, value_.peakRollingWindowEnd)
        writer.name("single_visit_limit_days")
        intAdapter.toJson(writer, value_.singleVisitLimitDays)
        writer.name("exceeds_rolling_limit")
        booleanAdapter.toJson(writer, value_.exceedsRollingLimit)
        writer.name("exceeds_single_visit")
        booleanAdapter.toJson(writer, value_.exceedsSingleVisit)
        writer.endObject()
    }
}
