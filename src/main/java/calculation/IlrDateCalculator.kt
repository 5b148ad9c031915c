package calculation

import com.obberel.ilrtimer.domain.model.ILRRoute
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus

/** The quick ILR date estimate of the calculator's first step. */
object IlrDateCalculator {
    /** The first day of the start month plus the route's qualifying years; null without a start year and month, or for a start after [today]. */
    fun calculate(route: ILRRoute, startYear: Int?, startMonth: Int?, today: LocalDate): LocalDate? {
        if (startYear == null || startMonth == null) return null
        val start = LocalDate(startYear, startMonth, 1)
        if (start > today) return null
        return start.plus(DatePeriod(years = route.qualifyingPeriodYears))
    }
}
