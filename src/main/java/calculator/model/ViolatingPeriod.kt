package calculator.model

import kotlinx.datetime.LocalDate

/**
 * Violating absence period
 */
data class ViolatingPeriod(
    val startDate: LocalDate,
    val endDate: LocalDate,
    val totalDays: Int,
    val excessDays: Int,
    val description: String
)
