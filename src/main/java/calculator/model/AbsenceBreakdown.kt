package calculator.model

import kotlinx.datetime.LocalDate

/**
 * Detailed breakdown of absences for analysis
 *
 * @property pre2024April11Days Days in the segment before 2024-04-11
 * @property post2024April11Days Days in the segment from 2024-04-11 onwards
 * @property peakRollingWindowStart first day of the 12-month window with highest absence count
 * @property peakRollingWindowEnd last day of that window
 * @property peakRollingWindowDays absence days in the peak 12-month window
 */
data class AbsenceBreakdown(
    val totalAbsenceDays: Int,
    val permittedAbsenceDays: Int,
    val countableAbsenceDays: Int,
    val violatingPeriods: List<ViolatingPeriod>,
    val longestSingleAbsence: Int,
    val absencesByYear: Map<Int, Int>,
    val pre2024April11Days: Int? = null,
    val post2024April11Days: Int? = null,
    val peakRollingWindowStart: LocalDate? = null,
    val peakRollingWindowEnd: LocalDate? = null,
    val peakRollingWindowDays: Int? = null
) {
    val peakDays: Int? get() = peakRollingWindowDays
}
