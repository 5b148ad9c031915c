package visa.residence

import kotlinx.datetime.LocalDate

/** The days absent in the twelve months from [startDate] to [endDate]. */
data class LongestAbsence(val startDate: LocalDate, val endDate: LocalDate, val days: Int)
