/*
 * Renders AbsenceCheckerContent directly, with a hand-built AbsenceReport, default UI state and
 * default mutable states, then reads its texts through show and texts. The report has one trip
 * from 1 to 11 March 2024 and a year map of 2024 to 10.
 */
package com.obberel.ilrtimer.ui.absence

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.mutableStateOf
import app.state.AppUiState
import app.ui.screens.show
import app.ui.screens.texts
import calculator.model.TravelRecord
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import visa.residence.AbsenceReport
import visa.residence.LongestAbsence
import visa.residence.TripItem

/** The sectioned absence body shows the report: totals, the peak window, the years and the trips. */
@RunWith(RobolectricTestRunner::class)
class AbsenceCheckerContentTest {
    @Test
    fun showsTheReportSections() {
        val trip = TravelRecord("t", LocalDate(2024, 3, 1), LocalDate(2024, 3, 11), "", "", null, false, "", false)
        // TripItem carries 10 and 9, LongestAbsence ends on 11 March 2024 with 9, and the year map
        // is 2024 → 10. The assertion below expects "最多离境 9 天", "2024 年", "10 天" and "9 天" among
        // the texts.
        val report = AbsenceReport(LocalDate(2024, 1, 1), LocalDate(2024, 12, 31), 9, 1, 10, listOf(TripItem(trip, 10, 9)),
            LongestAbsence(LocalDate(2023, 3, 11), LocalDate(2024, 3, 11), 9), emptyList(), mapOf(2024 to 10))
        val shown = texts(show {
            AbsenceCheckerContent(PaddingValues(), emptyList<Any>(), listOf(trip), report, false, mutableStateOf(false), AppUiState(),
                mutableStateOf(null), mutableStateOf(WindowPreset.LAST_12_MONTHS), mutableStateOf(null), mutableStateOf(null),
                mutableStateOf(false), mutableStateOf(false), null, mutableStateOf(null), mutableStateOf(null), mutableStateOf(false))
        })
        assertTrue(shown.toString(), shown.containsAll(listOf("统计范围", "离境天数", "最多离境 9 天", "2024 年", "10 天", "9 天")))
        // For this input the 数据来源 text must be absent. The message prints every shown text on
        // failure.
        assertTrue(shown.toString(), "数据来源" !in shown)
    }
}
