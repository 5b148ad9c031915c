package app.data

import kotlinx.datetime.LocalDate

/** The countdown card's date cells: when the residence began, the permanent-residence date, and the history count. */
data class CountdownInfo(
    val startDate: LocalDate,
    val permanentDate: LocalDate,
    val historyCount: Int,
)
