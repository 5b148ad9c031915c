package visa.residence

import calculator.model.TravelRecord
import kotlinx.datetime.LocalDate

/** Date steps of the absence checker, counted as IlrEligibility counts them. */
object DateUtils {

    /** [date] moved by [years]; 29 Feb becomes 28 Feb in a year that has none. */
    fun shiftYears(date: LocalDate, years: Int): LocalDate {
        val targetYear = date.year + years
        val isLeapYear = (targetYear % 4 == 0 && targetYear % 100 != 0) || targetYear % 400 == 0
        val day = if (date.monthNumber == 2 && date.dayOfMonth == 29 && !isLeapYear) 28 else date.dayOfMonth
        return LocalDate(targetYear, date.monthNumber, day)
    }

    /**
     * Days of [travel] away between [from] and [to]; the departure day is not counted when it lies
     * in the range. Null when the trip does not overlap the range.
     */
    fun overlapDays(travel: TravelRecord, from: LocalDate, to: LocalDate): Int? {
        val overlapStart = maxOf(travel.exitDate, from)
        val overlapEnd = minOf(travel.entryDate, to)
        if (overlapStart >= overlapEnd) return null
        return (overlapEnd.toEpochDays() - overlapStart.toEpochDays() - if (travel.exitDate >= from) 1 else 0)
            .coerceAtLeast(0)
    }
}
