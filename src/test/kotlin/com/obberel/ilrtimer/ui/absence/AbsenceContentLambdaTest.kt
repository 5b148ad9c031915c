package com.obberel.ilrtimer.ui.absence

import app.ui.lambdas.renderTexts
import calculator.model.TravelRecord
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import visa.residence.TripItem

/** A trip's day badge, composed as the lowered content block the trip row hands it as, counts the days inside the window. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AbsenceContentLambdaTest {
    @Test
    fun tripBadgeShowsDaysInWindow() {
        val travel = TravelRecord("t", LocalDate(2024, 3, 1), LocalDate(2024, 3, 11), "", "", null, false, "", false)
        val texts = renderTexts { c, n -> AbsenceContentLambda(TripItem(travel, 9, 4), 4).invoke(c, n) }
        assertEquals(listOf("4 天"), texts)
    }
}
