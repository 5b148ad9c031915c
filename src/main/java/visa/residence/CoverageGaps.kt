package visa.residence

import kotlinx.datetime.LocalDate

/** The spans of a period that no visa covers; [hasNoGaps] is true when [gaps] is empty. */
internal data class CoverageGaps(val gaps: List<ClosedRange<LocalDate>>, val hasNoGaps: Boolean)
