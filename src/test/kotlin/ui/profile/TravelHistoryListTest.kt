/*
 * Runs the full app through AppDriver against a Backend server. Each test starts from emptied
 * stores and a fresh SMS sign-in. Records are seeded straight through the container's
 * calculatorRepository off the main thread, then found, deleted or added through the Profile tab's
 * pages. The deletion tests end by checking that the repository is empty. The add test enters the
 * date in the date picker's text mode and follows the new trip to the server's saved calculation.
 */
package ui.profile

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ilr.DateFormats
import calculator.model.TravelRecord
import calculator.model.VisaRecord
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.R
import com.obberel.ilrtimer.domain.model.ILRRoute
import com.obberel.ilrtimer.domain.model.VisaType
import kotlinx.datetime.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.AppDriver
import testsupport.withEndlessAnimationsWaiting
import testsupport.clearStores
import testsupport.offMain
import testsupport.signIn
import testsupport.startBackend
import testsupport.settleStoresAndStop

/**
 * The travel_history and visa_history routes, from the signed-in Profile tab: a record is deleted once the dialog asks
 * and 删除 is tapped; the travel history starts empty, and a trip added with its + shows and joins the pinned countdown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class TravelHistoryListTest {
    private val app get() = RuntimeEnvironment.getApplication() as ILRApp
    private val server = startBackend()

    @Before
    fun signedIn() {
        // The tests share the app's stores, so they are emptied before signing in through the
        // app's AuthRepository.
        clearStores()
        signIn(server)
    }

    @After
    fun stop() = settleStoresAndStop(server)

    /** Opens the Profile tab's [entry] page and taps the button of the row whose text matches [row], then 删除. */
    private fun deleteFrom(entry: String, row: (String) -> Boolean): AppDriver {
        val driver = AppDriver.launchToTabs()
        driver.tap(app.getString(R.string.tab_profile))
        driver.tap(entry)
        driver.waitFor("the record's row") { it.any(row) }
        fun find(node: SemanticsNode, p: (SemanticsNode) -> Boolean): SemanticsNode? =
            if (p(node)) node else node.children.firstNotNullOfOrNull { find(it, p) }
        // The anchor is the first text node whose text passes row, with the activity's window
        // searched first.
        var node = driver.roots().firstNotNullOf { root -> find(root) { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> row(t.text) } == true } }
        var button: SemanticsNode? = null
        // Climbs one parent at a time and searches each ancestor's whole subtree for a clickable.
        // It therefore picks the clickable under the nearest such ancestor, which may sit beside
        // the text rather than around it. parent!! fails if the root is reached without one.
        while (button == null) { node = node.parent!!; button = find(node) { it.config.getOrNull(SemanticsActions.OnClick) != null } }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        // 删除 belongs to the dialog the row's button opens; driver.tap searches the top window
        // first.
        driver.tap("删除")
        // The wait ends only when no text on screen passes row.
        driver.waitFor("the row gone") { texts -> texts.none(row) }
        return driver
    }

    @Test
    fun tripIsDeletedAfterTheDialogAsks() {
        val trip = TravelRecord("t1", LocalDate(2024, 3, 1), LocalDate(2024, 3, 20), "holiday", "France", null, false, "", false)
        offMain { app.container.calculatorRepository.saveTravelRecord(trip) }
        // The row reads from the day out to the day back.
        deleteFrom("出行记录") { it == "${DateFormats.format(trip.exitDate)} → ${DateFormats.format(trip.entryDate)}" }
        assertTrue(app.container.calculatorRepository.getTravelRecords().isEmpty())
    }

    @Test
    fun visaIsDeletedAfterTheDialogAsks() {
        val visa = VisaRecord("v1", VisaType.SkilledWorker, LocalDate(2020, 1, 1), LocalDate(2020, 1, 1),
            LocalDate(2027, 6, 1), true, null, null, true)
        offMain { app.container.calculatorRepository.saveVisaRecord(visa) }
        // Visa rows are matched by a prefix, the type's serverValue, so other text on the row
        // after it does not matter.
        deleteFrom("签证历史") { it.startsWith(VisaType.SkilledWorker.serverValue) }
        assertTrue(app.container.calculatorRepository.getVisaRecords().isEmpty())
    }

    /** The date picker's dialog runs an endless animation that would keep the looper busy: as under Compose's test rule, endless animations wait. */
    @Test
    fun tripAddedWithPlusShowsAndJoinsThePinnedCountdown() = withEndlessAnimationsWaiting {
        val visa = VisaRecord("v1", VisaType.SkilledWorker, LocalDate(2020, 1, 1), LocalDate(2020, 1, 1),
            LocalDate(2027, 6, 1), true, null, null, true)
        // Saving the calculation Mine gives the Profile tab a current calculation, shown as 当前:
        // Mine, that new trips can join.
        offMain { app.container.calculatorRepository.saveCalculation("Mine", ILRRoute.SkilledWorker5, listOf(visa), emptyList(), null) }
        val driver = AppDriver.launchToTabs()
        driver.tap(app.getString(R.string.tab_profile))
        driver.waitForText("当前: Mine", "已开启 · 新增的出行会同步到倒计时")
        driver.tap("出行记录")
        driver.waitForText("暂无出行记录")
        driver.tapIcon("添加出行")
        // Today's formatted date is the date field's initial text; tapping it opens the date
        // picker.
        driver.tap(DateFormats.format(DateFormats.today()))
        driver.tapIcon("Switch to text input mode")
        // Typed as month, day and year digits: 03012024 becomes 1 March 2024, which the last
        // assertion checks as the trip's exit date.
        driver.type("Date", "03012024")
        driver.tap("确定")
        driver.type("目的地", "France")
        driver.tap("保存")

        // The card counts as shown once France is on screen and 添加出行记录 has gone.
        driver.waitFor("the trip's card") { "France" in it && "添加出行记录" !in it }
        val ilr = server.ilr.values.single()
        // Rereads the server's single calculation on each step until a trip has reached it.
        driver.waitFor("the trip counted") { ilr.calculations.values.single().travelRecords.isNotEmpty() }
        assertEquals("2024-03-01", ilr.calculations.values.single().travelRecords.single().exitDate)
    }
}
