package visa.residence

import kotlinx.datetime.LocalDate
import model.RuleViolation

/**
 * The absence checker's figures for the range [startDate]..[endDate]: the trips in it, their
 * totals, the rolling twelve-month window with the most days, the windows over 180 days and the
 * days by departure year.
 */
data class AbsenceReport(
    val startDate: LocalDate,
    val endDate: LocalDate,
    val totalDays: Int,
    val tripCount: Int,
    val longestTrip: Int,
    val trips: List<TripItem>,
    val peakWindow: LongestAbsence?,
    val violations: List<RuleViolation>,
    val daysByYear: Map<Int, Int>,
)
