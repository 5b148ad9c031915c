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
        // Five years on a Skilled Worker visa from 2020-01-01 end on 2025-01-01; the application window opens 28 days
        // before, on 2024-12-04: 338 days after 2024-01-01.
        val texts = renderTexts { c, n -> UiSupportUtils.ResultHeroForRecord(record, LocalDate(2024, 1, 1), c, n) }
        assertTrue(texts.toString(), texts.any { " 338 " in it })
    }
}
