package app.ui.lambdas

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import calculator.model.ILRCalculationRecord
import calculator.model.TravelRecord
import calculator.model.VisaRecord
import com.obberel.ilrtimer.domain.model.ILRRoute
import com.obberel.ilrtimer.domain.model.VisaType
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import visa.residence.IlrEligibility

/** The calculation detail's hero and travel rows show what the record holds. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CalculationTextsTest {
    private val visa = VisaRecord("v1", VisaType.SkilledWorker, LocalDate(2020, 1, 1), LocalDate(2020, 1, 1),
        LocalDate(2027, 6, 1), true, null, null, true)
    private val trip = TravelRecord("t1", LocalDate(2024, 3, 1), LocalDate(2024, 3, 20), "holiday", "France",
        null, false, "", false)

    @Test
    fun heroShowsRouteAndDaysLeft() {
        val result = IlrEligibility.checkEligibility(ILRRoute.SkilledWorker5, listOf(visa), listOf(trip), LocalDate(2025, 1, 1))
        val record = ILRCalculationRecord("c1", null, "Mine", ILRRoute.SkilledWorker5, listOf(visa), listOf(trip), result, null, null, true)
        val texts = renderTexts { c, n -> ResultHeroLambda(result, record, 30).invoke(c, n) }
        assertTrue(texts.toString(), ILRRoute.SkilledWorker5.serverValue in texts)
        assertTrue(texts.toString(), texts.any { " 30 " in it })
    }

    @Test
    fun travelRowShowsItsDays() {
        val texts = renderTexts { c, n -> DayUnitTextLambda(trip, 0L, 0).invoke(c, n) }
        assertTrue(texts.toString(), texts.any { it.startsWith("${trip.absenceDays()} ") })
    }

    @Test
    fun resultDetailsCardShowsTheTotalAbsence() {
        val result = IlrEligibility.checkEligibility(ILRRoute.SkilledWorker5, listOf(visa), listOf(trip), LocalDate(2025, 1, 1))
        val texts = renderTexts { c, n -> CalculationItemContent(result, 1).invoke(null, c, n) }
        assertTrue(texts.toString(), "${result.totalAbsenceDays} \u5929" in texts)
    }

    @Test
    fun detailDataCardShowsTheTotalAbsence() {
        val result = IlrEligibility.checkEligibility(ILRRoute.SkilledWorker5, listOf(visa), listOf(trip), LocalDate(2025, 1, 1))
        val record = ILRCalculationRecord("c1", null, "Mine", ILRRoute.SkilledWorker5, listOf(visa), listOf(trip), result, null, null, true)
        val texts = renderTexts { c, n -> MultiCaseLambda(1, record, result).invoke(null, c, n) }
        assertTrue(texts.toString(), "${result.totalAbsenceDays} \u5929" in texts)
    }

    @Test
    fun emptyTravelCardHoldsItsHint() {
        val list: @Composable () -> Unit = { LazyColumn { item(content = lazyItem(ComposableLambdaHolder.lambda10)) } }
        @Suppress("UNCHECKED_CAST")
        val texts = renderTexts(list as (Composer, Int) -> Any?)
        assertTrue(texts.toString(), texts.any { it.startsWith("尚未添加出入境记录") })
    }

    @Test
    fun editNoteShowsItsTextInACard() {
        val texts = renderTexts { c, n -> StyledTextLambda("Note", 0).invoke(null, c, n) }
        assertTrue(texts.toString(), "Note" in texts)
    }
}
