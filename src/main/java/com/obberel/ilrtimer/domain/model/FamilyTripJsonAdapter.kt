/*
 * Converts FamilyTrip to and from a snake_case JSON object through Moshi. fromJson maps each name
 * to its index in the options table, treats id and entryDate as required and tracks the six
 * optional fields in a bit mask. It then calls the constructor directly when all optional fields
 * were seen, or a cached reflective defaulting constructor otherwise. toJson writes all eight
 * names in table order.
 */
package com.obberel.ilrtimer.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class FamilyTripJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FamilyTrip>() {
    /**
     * The index order here must match the when branches in fromJson: id is 0, family_profile_id is
     * 1, entry_date is 2, and so on through updated_at at 7.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "family_profile_id",
            "entry_date",
            "exit_date",
            "purpose",
            "notes",
            "created_at",
            "updated_at",
        )

    /**
     * Used for the two required fields, id and entryDate. Its result is still typed nullable so
     * that fromJson can reject a JSON null itself.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "familyProfileId")

    /**
     * The cached defaulting constructor, found on the first read that misses any optional field.
     */
    @Volatile
    private var constructorRef: Constructor<FamilyTrip>? = null

    override fun toString(): String {
        // 32 is the exact length of the result: 21 characters for the prefix, 10 for "FamilyTrip"
        // and 1 for the parenthesis.
        return buildString(32) {
            append("GeneratedJsonAdapter(")
            append("FamilyTrip")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): FamilyTrip {
        reader.beginObject()
        var id: String? = null
        var familyProfileId: String? = null
        var entryDate: String? = null
        var exitDate: String? = null
        var purpose: String? = null
        var notes: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        // One bit per optional property; a bit is cleared once that property has been read.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id and entryDate clear no bit because they have no default. A JSON null for
                // either throws at once, and a missing one throws after the loop.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    familyProfileId = nullableStringAdapter.fromJson(reader)
                    // -0x3 is ~0x2, so this clears bit 1. Each optional index n clears bit n, so
                    // bits 0 and 2 are never cleared.
                    mask0 = mask0 and -0x3
                }
                2 -> entryDate =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entryDate", "entry_date", reader)
                3 -> {
                    exitDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x9
                }
                4 -> {
                    purpose = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x11
                }
                5 -> {
                    notes = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x21
                }
                6 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x41
                }
                7 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x81
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
// With all six optional bits (1, 3, 4, 5, 6 and 7) cleared, mask0 is ~0xFA, which is -0xFB, while
// bits 0 and 2 stay set. A body with only id and entry_date leaves mask0 at -1 and takes the
// reflective path, where each unset optional field gets its declared null default.
if (mask0 == -0xfb) {
    return FamilyTrip(
        id = id ?: throw Util.missingProperty(
            "id",
            "id",
            reader,
        ),
        familyProfileId = familyProfileId,
        entryDate = entryDate ?: throw Util.missingProperty(
            "entryDate",
            "entry_date",
            reader,
        ),
        exitDate = exitDate,
        purpose = purpose,
        notes = notes,
        createdAt = createdAt,
        updatedAt = updatedAt,
    )
} else {
    // Eight String parameters for the properties, then the Int mask and the
    // DefaultConstructorMarker of Kotlin's defaulting constructor. This list must follow
    // FamilyTrip's constructor, or the lookup fails.
    val localConstructor: Constructor<FamilyTrip> =
        this.constructorRef ?: FamilyTrip::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType!!,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
    // The final null fills the marker slot, and the set bits in mask0 choose which arguments the
    // constructor replaces with defaults.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        familyProfileId,
        entryDate ?: throw Util.missingProperty("entryDate", "entry_date", reader),
        exitDate,
        purpose,
        notes,
        createdAt,
        updatedAt,
        mask0,
        null
    )
}
    }

    /**
     * A null trip throws. Nullable fields holding null may be dropped along with their names when
     * the writer's serializeNulls is off.
     */
    override fun toJson(writer: JsonWriter, value_: FamilyTrip?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("family_profile_id")
        nullableStringAdapter.toJson(writer, value_.familyProfileId)
        writer.name("entry_date")
        stringAdapter.toJson(writer, value_.entryDate)
        writer.name("exit_date")
        nullableStringAdapter.toJson(writer, value_.exitDate)
        writer.name("purpose")
        nullableStringAdapter.toJson(writer, value_.purpose)
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value_.notes)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.endObject()
    }
}
