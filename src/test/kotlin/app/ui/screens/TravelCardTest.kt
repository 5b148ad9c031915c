package app.ui.screens

import app.ilr.DateFormats
import calculator.model.TravelRecord
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A travel history row shows the trip's dates, where it went and its days abroad. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TravelCardTest {
    @Test
    fun travelRowShowsDatesPlaceAndDays() {
        val trip = TravelRecord("t1", LocalDate(2024, 3, 1), LocalDate(2024, 3, 20), "holiday", "France",
            null, false, "", false)
        val texts = texts(show { BottomBarComposables.travelCard(trip) {} })
        assertTrue(texts.toString(), "${DateFormats.format(trip.exitDate)} → ${DateFormats.format(trip.entryDate)}" in texts)
        assertTrue(texts.toString(), "France · holiday" in texts)
        assertTrue(texts.toString(), "18 天" in texts)
    }
}
