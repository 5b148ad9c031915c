package app.compose.support

import app.ui.lambdas.renderTexts
import calculator.model.ILRCalculationRecord
import calculator.model.VisaRecord
import com.obberel.ilrtimer.domain.model.ILRRoute
import com.obberel.ilrtimer.domain.model.VisaType
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import visa.residence.IlrEligibility

/** The detail's hero counts the days to the earliest application date from the day it is shown. */
@RunWith(RobolectricTestRunner::class)
class ResultHeroForRecordTest {
    @Test
    fun heroCountsDaysFromToday() {
        val visa = VisaRecord("v1", VisaType.SkilledWorker, LocalDate(2020, 1, 1), LocalDate(2020, 1, 1), LocalDate(2027, 6, 1), true, null, null, true)
        val result = IlrEligibility.checkEligibility(ILRRoute.SkilledWorker5, listOf(visa), emptyList(), LocalDate(2024, 1, 1))
        val record = ILRCalculationRecord("c1", null, "Mine", ILRRoute.SkilledWorker5, listOf(visa), emptyList(), result, null, null, true)
        val today = LocalDate(2024, 1, 1)
        val days = result.daysUntilWindowStart(today)
        val texts = renderTexts { c, n -> UiSupportUtils.ResultHeroForRecord(record, today, c, n) }
        assertTrue(texts.toString(), texts.any { " $days " in it })
    }
}
