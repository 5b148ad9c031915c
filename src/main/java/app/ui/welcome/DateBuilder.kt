/*
 * Shifts the year and month by monthsDelta months, wrapping across years, and builds a LocalDate
 * with the day clamped to fit the resulting month.
 */
package app.ui.welcome

import kotlinx.datetime.LocalDate

data class DateBuilder(val year: Int, val month: Int, val day: Int, val monthsDelta: Int) {
    fun toLocalDate(): LocalDate {
        var newMonth = month + monthsDelta
        var newYear = year
        while (newMonth > 12) {
            newYear++
            newMonth -= 12
        }
        while (newMonth < 1) {
            newYear--
            newMonth += 12
        }
        val daysInMonth = when (newMonth) {
            1, 3, 5, 7, 8, 10, 12 -> 31
            4, 6, 9, 11 -> 30
            2 -> {
                val isLeap = (newYear % 4 == 0 && newYear % 100 != 0) || (newYear % 400 == 0)
                if (isLeap) 29 else 28
            }

            else -> 30
        }
        // Clamping keeps the date valid: 2023-01-31 plus one month reaches February of a non-leap
        // year with 28 days, giving 2023-02-28.
        return LocalDate(newYear, newMonth, day.coerceAtMost(daysInMonth))
    }
}
