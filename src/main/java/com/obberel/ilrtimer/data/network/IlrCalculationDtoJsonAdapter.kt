/*
 * Converts IlrCalculationDto to and from a JSON object with snake_case keys, using per-type Moshi
 * adapters fetched once in the constructor. fromJson reads keys in any order, skips unknown keys,
 * throws on null for non-nullable fields and records in a bit mask which defaultable fields
 * appeared. If all of them appeared it calls the constructor directly; otherwise it reflectively
 * calls the Kotlin default-arguments constructor with that mask, so absent fields take their
 * defaults. toJson writes all ten keys in a fixed order.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IlrCalculationDtoJsonAdapter(moshi: Moshi) : JsonAdapter<IlrCalculationDto>() {
    /**
     * Each key's position is the index selectName returns, so it must match the branch numbers in
     * fromJson; reordering keys without renumbering the branches maps values onto the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "user_id",
        "calculation_name",
        "route",
        "visa_records",
        "travel_records",
        "result",
        "is_anonymous",
        "created_at",
        "updated_at",
    )

    /**
     * Shared by id and route; the adapter itself accepts null, so non-null is enforced by the
     * throws in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "userId",
    )

    private val listOfVisaRecordDtoAdapter: JsonAdapter<List<VisaRecordDto>> =
        moshi.adapter<List<VisaRecordDto>>(
            Types.newParameterizedType(List::class.java, VisaRecordDto::class.java),
            emptySet(),
            "visaRecords",
        )

    private val listOfTravelRecordDtoAdapter: JsonAdapter<List<TravelRecordDto>> =
        moshi.adapter<List<TravelRecordDto>>(
            Types.newParameterizedType(List::class.java, TravelRecordDto::class.java),
            emptySet(),
            "travelRecords",
        )

    private val nullableCalculationResultDtoAdapter: JsonAdapter<CalculationResultDto?> =
        moshi.adapter(
            CalculationResultDto::class.java,
            emptySet(),
            "result",
        )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isAnonymous",
    )

    @Volatile
    private var constructorRef: Constructor<IlrCalculationDto>? = null

    override fun toString() = "GeneratedJsonAdapter(IlrCalculationDto)"

    override fun fromJson(reader: JsonReader): IlrCalculationDto {
        var id: String? = null
        var userId: String? = null
        var calculationName: String? = null
        var route: String? = null
        var visaRecords: List<VisaRecordDto>? = null
        var travelRecords: List<TravelRecordDto>? = null
        var result: CalculationResultDto? = null
        var isAnonymous: Boolean? = false
        var createdAt: String? = null
        var updatedAt: String? = null
        // A set bit tells the default-arguments constructor to use that parameter's default; -1
        // sets all bits and each branch clears its own field's bit, e.g. 0xFFFFFFFD clears bit 1
        // for userId. The bits for id (0) and route (3) are never cleared.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when JSON null was read, so an explicit null
                    // overrides the default.
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    calculationName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    route = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("route", "route", reader)
                }
                4 -> {
                    visaRecords = listOfVisaRecordDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("visaRecords", "visa_records", reader)
                    // The bit is cleared only after a non-null list was read, which lets the
                    // direct path cast without a null check.
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    travelRecords = listOfTravelRecordDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("travelRecords", "travel_records", reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    result = nullableCalculationResultDtoAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    isAnonymous = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isAnonymous", "is_anonymous", reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFDFF.toInt()
                }
                -1 -> {
                    // selectName returned -1: the unknown key and its whole value, nested or not,
                    // are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // A missing id or route is detected only below, after the whole object has been consumed.
        reader.endObject()

        // Every defaulted property was present, so the primary constructor can be used.
        if (mask == 0xFFFFFC09.toInt()) {
            // 0xFFFFFC09 is -1 with bits 1, 2 and 4 to 9 cleared; the casts and !! cannot fail
            // because those bits are cleared only after non-null reads.
            return IlrCalculationDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                userId = userId,
                calculationName = calculationName,
                route = route ?: throw Util.missingProperty("route", "route", reader),
                visaRecords = visaRecords as List<VisaRecordDto>,
                travelRecords = travelRecords as List<TravelRecordDto>,
                result = result,
                isAnonymous = isAnonymous!!,
                createdAt = createdAt,
                updatedAt = updatedAt,
            )
        }

        // The parameter types must be the ten constructor parameter types in order, then the Int
        // mask and the marker type; a change to the DTO's parameters must be mirrored here, in
        // options and in the mask bits.
        val localConstructor = constructorRef
            ?: IlrCalculationDto::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                List::class.java,
                CalculationResultDto::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }

        // The trailing null fills the marker parameter. Example: with only id, route, visa_records
        // and travel_records present, bits 4 and 5 are cleared, giving mask 0xFFFFFFCF, so the
        // other six fields take their defaults and the placeholder values passed for them are
        // ignored.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            userId,
            calculationName,
            route ?: throw Util.missingProperty("route", "route", reader),
            visaRecords,
            travelRecords,
            result,
            isAnonymous,
            createdAt,
            updatedAt,
            mask,
            null,
        )
    }

    /**
     * A null argument throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: IlrCalculationDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // Whether a null field's key appears in the output depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("calculation_name")
        nullableStringAdapter.toJson(writer, value_.calculationName)
        writer.name("route")
        stringAdapter.toJson(writer, value_.route)
        writer.name("visa_records")
        listOfVisaRecordDtoAdapter.toJson(writer, value_.visaRecords)
        writer.name("travel_records")
        listOfTravelRecordDtoAdapter.toJson(writer, value_.travelRecords)
        writer.name("result")
        nullableCalculationResultDtoAdapter.toJson(writer, value_.result)
        writer.name("is_anonymous")
        booleanAdapter.toJson(writer, value_.isAnonymous)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.endObject()
    }
}
