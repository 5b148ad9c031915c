package calculator.model

import com.obberel.ilrtimer.domain.model.PermittedAbsenceType
import kotlinx.datetime.LocalDate

/**
 * Travel/absence record
 */
data class TravelRecord(
    val id: String,
    val exitDate: LocalDate,
    val entryDate: LocalDate,
    val reason: String,
    val destination: String,
    val permittedAbsenceType: PermittedAbsenceType?, // null if not permitted
    val hasEvidenceForPermittedAbsence: Boolean, // Needed for the permitted absence to count
    val evidenceDescription: String, // Supporting evidence description
    val sponsorApproval: Boolean // Sponsor approval
) {
    /** A detected trip as trip detection builds it: [notes] is its reason and [country] its destination. */
    constructor(
        id: String, exitDate: LocalDate, entryDate: LocalDate, notes: String, country: String, isExcluded: Boolean,
        tripId: String?, preferredHalfDayMode: String, isDirty: Boolean,
    ) : this(id, exitDate, entryDate, notes, country, null, false, "", false)

    /**
     * Calculates absence days
     * Rule: Count only full days between exit and re-entry.
     * If exit=Jan 2 and entry=Jan 5, there are 2 full days (Jan 3 and Jan 4) in between.
     */
    fun getAbsenceDays(): Int {
        // Both the exit day and the entry day are excluded. Exit on Jan 2 and entry on Jan 3 gives
        // 0.
        val daysBetween = (entryDate.toEpochDays() - exitDate.toEpochDays() - 1)
        // An entry before the exit would give a negative count, so it is clamped to 0.
        return if (daysBetween < 0) 0 else daysBetween
    }

    fun absenceDays(): Int = getAbsenceDays()

    val departureDate: LocalDate get() = exitDate

    val returnDate: LocalDate get() = entryDate

    // The names the saved-trip rows read.
    val startDate: LocalDate get() = exitDate

    val endDate: LocalDate get() = entryDate

    val label: String get() = reason

    fun days(): Int = getAbsenceDays()
    
    /**
     * Checks whether the record meets permitted-absence criteria
     */
    fun hasValidPermittedAbsence(): Boolean {
        // A permitted type without evidence does not count as permitted.
        return permittedAbsenceType != null && hasEvidenceForPermittedAbsence
    }
}
