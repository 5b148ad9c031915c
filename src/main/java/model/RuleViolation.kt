package model

import kotlinx.datetime.LocalDate

/** A twelve-month window from [start] to [end] with [daysAbsent] days away, [excessDays] over the limit. */
data class RuleViolation(
    val start: LocalDate,
    val end: LocalDate,
    val daysAbsent: Int,
    val excessDays: Int,
    val message: String,
)
