package app.ui.screens

import calculator.model.TravelRecord
import calculator.model.VisaRecord
import com.obberel.ilrtimer.domain.model.ILRRoute
import com.obberel.ilrtimer.domain.model.VisaType
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import visa.residence.IlrEligibility

/** The calculator's result step saves under the name typed (none yet: empty). */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so the lazy list composes down to the buttons.
@Config(sdk = [35], qualifiers = "w400dp-h3000dp")
class ResultsStepTest {
    @Test
    fun saveHandsOnTheName() {
        val visa = VisaRecord("v1", VisaType.SkilledWorker, LocalDate(2020, 1, 1), LocalDate(2020, 1, 1),
            LocalDate(2027, 6, 1), true, null, null, true)
        val trip = TravelRecord("t1", LocalDate(2024, 3, 1), LocalDate(2024, 3, 20), "holiday", "France",
            null, false, "", false)
        val result = IlrEligibility.checkEligibility(ILRRoute.SkilledWorker5, listOf(visa), listOf(trip), LocalDate(2025, 1, 1))
        val saved = mutableListOf<String>()
        val root = show {
            BottomBarComposables.resultsContent(result, listOf(visa), listOf(trip), false, { saved += it }, {})
        }
        tap(root, "保存")
        assertEquals(listOf(""), saved)
    }
}
