package calculator.model

import com.obberel.ilrtimer.domain.model.ILRRoute
import kotlinx.datetime.LocalDate

/**
 * ILR calculation result with detailed breakdown
 */
data class CalculationResult(
    val isEligible: Boolean,
    val totalResidenceDays: Int,
    val requiredDays: Int,
    val totalAbsenceDays: Int,
    val maxAllowedAbsenceDays: Int?,
    val route: ILRRoute,
    val issues: List<String>,
    val warnings: List<String>,
    val detailedBreakdown: AbsenceBreakdown,
    val recommendedActions: List<String>,
    val calculationDate: LocalDate,
    val usedOptimalEndDate: LocalDate
) {
    /**
     * The day 28 days before [usedOptimalEndDate].
     */
    fun getWindowStart(): LocalDate =
        LocalDate.fromEpochDays(usedOptimalEndDate.toEpochDays() - 28)

    // The names the calculation detail's data card reads.
    fun earliestApplyDate(): LocalDate = getWindowStart()

    val eligibilityDeadline: LocalDate get() = usedOptimalEndDate

    val rollingWindow: AbsenceBreakdown get() = detailedBreakdown

    /** Days from [today] until [getWindowStart], never negative. */
    fun daysUntilWindowStart(today: LocalDate): Int =
        maxOf(0, getWindowStart().toEpochDays() - today.toEpochDays())
}
