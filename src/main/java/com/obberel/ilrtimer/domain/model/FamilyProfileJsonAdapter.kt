/*
 * Converts FamilyProfile to and from a JSON object with snake_case keys. Reading stores each key's
 * value in a local variable and clears one mask bit for every field that has a default. It then
 * builds the profile in one of two ways. If every such field was present, it calls the plain
 * constructor. Otherwise it calls a cached reflective constructor that takes the mask and fills in
 * defaults for the absent fields. Writing emits all twenty-two keys in the same order as the read
 * options, using per-type adapters fetched once from Moshi and reused for every field of that
 * type.
 */
package com.obberel.ilrtimer.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only while construction looks up the delegate adapters; no reference
 * to it is kept afterward.
 */
class FamilyProfileJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FamilyProfile>() {
    @Volatile
    private var constructorRef: Constructor<FamilyProfile>? = null

    /**
     * selectName returns a name's position in this list, so the when branches in fromJson and
     * their mask bits (1 shl index) depend on this order. Inserting a name shifts every later
     * branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "owner_user_id",
            "linked_user_id",
            "linked_user",
            "display_name",
            "relationship",
            "avatar_url",
            "notes",
            "visa_category",
            "visa_type_detail",
            "visa_start_date",
            "visa_end_date",
            "max_stay_per_visit_days",
            "rolling_window_days",
            "rolling_limit_days",
            "is_self",
            "is_archived",
            "role",
            "summary",
            "trips",
            "created_at",
            "updated_at",
        )

    /**
     * Shared by the four non-null string keys (id, owner_user_id, display_name, visa_category).
     * Each use turns a JSON null read through it into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Shared by all nullable string keys, so an explicit JSON null is kept as null rather than
     * rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "linkedUserId")

    private val nullableLinkedUserAdapter: JsonAdapter<LinkedUser?> =
        moshi.adapter(LinkedUser::class.java, emptySet(), "linkedUser")

    /**
     * Looked up with the primitive int type, yet fromJson still types its result as nullable,
     * which is why every use checks for null.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "maxStayPerVisitDays")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isSelf")

    private val familySummaryAdapter: JsonAdapter<FamilySummary> =
        moshi.adapter(FamilySummary::class.java, emptySet(), "summary")

    /**
     * Built from a parameterized List<FamilyTrip> type so that each list element is decoded as
     * FamilyTrip.
     */
    private val nullableListOfFamilyTripAdapter: JsonAdapter<List<FamilyTrip>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, FamilyTrip::class.java),
            emptySet(),
            "trips",
        )

    /**
     * Throws on a JSON null for any non-null field. After the object ends, it also throws if id,
     * owner_user_id or display_name is missing; every other key may be absent. Example: an object
     * holding only those three keys leaves every mask bit set, so the reflective path runs and
     * FamilyProfile's own defaults fill in the other nineteen fields.
     */
    override fun fromJson(reader: JsonReader): FamilyProfile {
        var id: String? = null
        var ownerUserId: String? = null
        var linkedUserId: String? = null
        var linkedUser: LinkedUser? = null
        var displayName: String? = null
        var relationship: String? = null
        var avatarUrl: String? = null
        var notes: String? = null
        var visaCategory: String? = null
        var visaTypeDetail: String? = null
        var visaStartDate: String? = null
        var visaEndDate: String? = null
        // Absent ints and booleans still need a value in the constructor's primitive slots. These
        // zeros and falses are placeholders, which the constructor replaces with defaults whenever
        // the matching mask bit stays set.
        var maxStayPerVisitDays: Int? = 0
        var rollingWindowDays: Int? = 0
        var rollingLimitDays: Int? = 0
        var isSelf: Boolean? = false
        var isArchived: Boolean? = false
        var role: String? = null
        var summary: FamilySummary? = null
        var trips: List<FamilyTrip>? = null
        var createdAt: String? = null
        var updatedAt: String? = null

        // A set bit tells the synthetic constructor to use that parameter's default value
        var objectSetBits = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys map to -1 and are skipped along with their value. A repeated key
            // overwrites the earlier value and clears the same bit again, so the last occurrence
            // wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Required fields clear no bit because they have no default. Their presence is
                // checked only after endObject, through missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 ->
                    ownerUserId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ownerUserId", "owner_user_id", reader)
                2 -> {
                    linkedUserId = nullableStringAdapter.fromJson(reader)
                    // The bit value is 1 shl the option index (index 2 gives 4). Every branch
                    // below follows the same rule, for example index 12 clears 4096.
                    objectSetBits = objectSetBits and 4.inv()
                }
                3 -> {
                    linkedUser = nullableLinkedUserAdapter.fromJson(reader)
                    objectSetBits = objectSetBits and 8.inv()
                }
                4 ->
                    displayName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("displayName", "display_name", reader)
                5 -> {
                    relationship = nullableStringAdapter.fromJson(reader)
                    objectSetBits = objectSetBits and 32.inv()
                }
                6 -> {
                    avatarUrl = nullableStringAdapter.fromJson(reader)
                    objectSetBits = objectSetBits and 64.inv()
                }
                7 -> {
                    notes = nullableStringAdapter.fromJson(reader)
                    objectSetBits = objectSetBits and 128.inv()
                }
                8 -> {
                    // visa_category is non-null but has a default. A JSON null throws, while an
                    // absent key falls back to the constructor default. The error names the
                    // property visaCategoryRaw.
                    visaCategory = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("visaCategoryRaw", "visa_category", reader)
                    objectSetBits = objectSetBits and 256.inv()
                }
                9 -> {
                    visaTypeDetail = nullableStringAdapter.fromJson(reader)
                    objectSetBits = objectSetBits and 512.inv()
                }
                10 -> {
                    visaStartDate = nullableStringAdapter.fromJson(reader)
                    objectSetBits = objectSetBits and 1024.inv()
                }
                11 -> {
                    visaEndDate = nullableStringAdapter.fromJson(reader)
                    objectSetBits = objectSetBits and 2048.inv()
                }
                12 -> {
                    maxStayPerVisitDays = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("maxStayPerVisitDays", "max_stay_per_visit_days", reader)
                    objectSetBits = objectSetBits and 4096.inv()
                }
                13 -> {
                    rollingWindowDays = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rollingWindowDays", "rolling_window_days", reader)
                    objectSetBits = objectSetBits and 8192.inv()
                }
                14 -> {
                    rollingLimitDays = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rollingLimitDays", "rolling_limit_days", reader)
                    objectSetBits = objectSetBits and 16384.inv()
                }
                15 -> {
                    isSelf = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSelf", "is_self", reader)
                    objectSetBits = objectSetBits and 32768.inv()
                }
                16 -> {
                    isArchived = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isArchived", "is_archived", reader)
                    objectSetBits = objectSetBits and 65536.inv()
                }
                17 -> {
                    role = nullableStringAdapter.fromJson(reader)
                    objectSetBits = objectSetBits and 131072.inv()
                }
                18 -> {
                    summary = familySummaryAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("summary", "summary", reader)
                    objectSetBits = objectSetBits and 262144.inv()
                }
                19 -> {
                    trips = nullableListOfFamilyTripAdapter.fromJson(reader)
                    objectSetBits = objectSetBits and 524288.inv()
                }
                20 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    objectSetBits = objectSetBits and 1048576.inv()
                }
                21 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    objectSetBits = objectSetBits and 2097152.inv()
                }
            }
        }
        reader.endObject()

        // -4194285 is -1 with bits 2, 3 and 5 through 21 cleared: 12 plus 4194272 (the sum of 2^5
        // to 2^21) equals 4194284. So this test passes only when every defaultable key was seen.
        // Bits 0, 1 and 4 are never cleared, so the required fields play no part here. The !!
        // operators cannot fail, because a cleared bit means the non-null check in its branch
        // already passed.
        if (objectSetBits == -4194285) {
            return FamilyProfile(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                ownerUserId = ownerUserId ?: throw Util.missingProperty("ownerUserId", "owner_user_id", reader),
                linkedUserId = linkedUserId,
                linkedUser = linkedUser,
                displayName = displayName ?: throw Util.missingProperty("displayName", "display_name", reader),
                relationship = relationship,
                avatarUrl = avatarUrl,
                notes = notes,
                visaCategoryRaw = visaCategory!!,
                visaTypeDetail = visaTypeDetail,
                visaStartDate = visaStartDate,
                visaEndDate = visaEndDate,
                maxStayPerVisitDays = maxStayPerVisitDays!!,
                rollingWindowDays = rollingWindowDays!!,
                rollingLimitDays = rollingLimitDays!!,
                isSelf = isSelf!!,
                isArchived = isArchived!!,
                role = role,
                summary = summary!!,
                trips = trips,
                createdAt = createdAt,
                updatedAt = updatedAt,
            )
        }

        // Looks up the constructor that takes the twenty-two properties in the order listed, then
        // an int mask and the default-constructor marker. These parameter types must match
        // FamilyProfile's constructor exactly, or getDeclaredConstructor throws.
        val localConstructor =
            constructorRef
                ?: FamilyProfile::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        LinkedUser::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        FamilySummary::class.java,
                        List::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }

        // Each bit still set in the mask makes the constructor use the default for that parameter,
        // and null fills the marker slot. Example: if only notes is absent, the mask is -4194285
        // plus 128, which is -4194157, so only notes takes its default. The required fields are
        // checked here too, because this path also runs when they are missing.
        return localConstructor
            .newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                ownerUserId ?: throw Util.missingProperty("ownerUserId", "owner_user_id", reader),
                linkedUserId,
                linkedUser,
                displayName ?: throw Util.missingProperty("displayName", "display_name", reader),
                relationship,
                avatarUrl,
                notes,
                visaCategory,
                visaTypeDetail,
                visaStartDate,
                visaEndDate,
                maxStayPerVisitDays,
                rollingWindowDays,
                rollingLimitDays,
                isSelf,
                isArchived,
                role,
                summary,
                trips,
                createdAt,
                updatedAt,
                objectSetBits,
                null,
            )
    }

    /**
     * Every key is written, nullable ones included. Whether a null value actually appears in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value: FamilyProfile?,
    ) {
        // Only a null top-level profile is rejected here; null nested fields go through their
        // nullable adapters.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("owner_user_id")
        stringAdapter.toJson(writer, value.ownerUserId)
        writer.name("linked_user_id")
        nullableStringAdapter.toJson(writer, value.linkedUserId)
        writer.name("linked_user")
        nullableLinkedUserAdapter.toJson(writer, value.linkedUser)
        writer.name("display_name")
        stringAdapter.toJson(writer, value.displayName)
        writer.name("relationship")
        nullableStringAdapter.toJson(writer, value.relationship)
        writer.name("avatar_url")
        nullableStringAdapter.toJson(writer, value.avatarUrl)
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value.notes)
        writer.name("visa_category")
        // The property visaCategoryRaw is written under the key visa_category, which fromJson
        // reads back into the same property.
        stringAdapter.toJson(writer, value.visaCategoryRaw)
        writer.name("visa_type_detail")
        nullableStringAdapter.toJson(writer, value.visaTypeDetail)
        writer.name("visa_start_date")
        nullableStringAdapter.toJson(writer, value.visaStartDate)
        writer.name("visa_end_date")
        nullableStringAdapter.toJson(writer, value.visaEndDate)
        writer.name("max_stay_per_visit_days")
        intAdapter.toJson(writer, value.maxStayPerVisitDays)
        writer.name("rolling_window_days")
        intAdapter.toJson(writer, value.rollingWindowDays)
        writer.name("rolling_limit_days")
        intAdapter.toJson(writer, value.rollingLimitDays)
        writer.name("is_self")
        booleanAdapter.toJson(writer, value.isSelf)
        writer.name("is_archived")
        booleanAdapter.toJson(writer, value.isArchived)
        writer.name("role")
        nullableStringAdapter.toJson(writer, value.role)
        writer.name("summary")
        familySummaryAdapter.toJson(writer, value.summary)
        writer.name("trips")
        nullableListOfFamilyTripAdapter.toJson(writer, value.trips)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.endObject()
    }

    /**
     * The capacity 35 equals the length of the label.
     */
    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(FamilyProfile)") }
}
