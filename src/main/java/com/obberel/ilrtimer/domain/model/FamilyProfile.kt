/*
 * Describes one family member profile decoded from JSON, with snake_case keys mapped through @Json
 * names and an adapter requested by @JsonClass. id, owner_user_id and display_name have no
 * defaults and must be present. Every other field falls back to its declared default, such as a
 * 180-day stay cap within a 365-day rolling window.
 */
package com.obberel.ilrtimer.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * visa_category is stored as a raw string, so any value decodes and is interpreted only by
 * visaCategory.
 */
@JsonClass(generateAdapter = true)
data class FamilyProfile(
    val id: String,
    @Json(name = "owner_user_id") val ownerUserId: String,
    @Json(name = "linked_user_id") val linkedUserId: String? = null,
    @Json(name = "linked_user") val linkedUser: LinkedUser? = null,
    @Json(name = "display_name") val displayName: String,
    val relationship: String? = null,
    @Json(name = "avatar_url") val avatarUrl: String? = null,
    val notes: String? = null,
    @Json(name = "visa_category") val visaCategoryRaw: String = "standard_visitor",
    @Json(name = "visa_type_detail") val visaTypeDetail: String? = null,
    @Json(name = "visa_start_date") val visaStartDate: String? = null,
    @Json(name = "visa_end_date") val visaEndDate: String? = null,
    @Json(name = "max_stay_per_visit_days") val maxStayPerVisitDays: Int = 180,
    @Json(name = "rolling_window_days") val rollingWindowDays: Int = 365,
    @Json(name = "rolling_limit_days") val rollingLimitDays: Int = 180,
    @Json(name = "is_self") val isSelf: Boolean = false,
    @Json(name = "is_archived") val isArchived: Boolean = false,
    val role: String? = null,
    val summary: FamilySummary = FamilySummary(),
    val trips: List<FamilyTrip>? = null,
    @Json(name = "created_at") val createdAt: String? = null,
    @Json(name = "updated_at") val updatedAt: String? = null,
) {
    /**
     * Computed on each access by scanning the enum entries for a matching serverValue; an
     * unrecognised raw value yields StandardVisitor rather than failing.
     */
    val visaCategory: VisitorVisaCategory
        get() = VisitorVisaCategory.entries.find { it.serverValue == visaCategoryRaw }
            ?: VisitorVisaCategory.StandardVisitor
}
