package visa.residence

import kotlinx.datetime.LocalDate

/** A span of days from [start] to [end], as IlrEligibility measures qualifying periods. */
internal data class DateRange(val start: LocalDate, val end: LocalDate)
