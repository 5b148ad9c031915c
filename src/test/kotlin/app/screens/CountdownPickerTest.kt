package app.screens

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.ilr.DateFormats
import app.state.MainViewModel
import calculator.model.ILRCalculationRecord
import calculator.model.VisaRecord
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.R
import com.obberel.ilrtimer.domain.model.ILRRoute
import com.obberel.ilrtimer.domain.model.VisaType
import kotlinx.datetime.LocalDate
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.AppDriver
import testsupport.clearStores
import testsupport.offMain
import testsupport.signIn
import testsupport.startBackend
import visa.residence.IlrEligibility

/** The countdown picker from MainActivity: the calculation pinned there stays across a relaunch and goes with its user. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class CountdownPickerTest {
    private val app get() = RuntimeEnvironment.getApplication() as ILRApp
    private val server = startBackend()

    @Before
    fun freshStores() = clearStores()

    @After
    fun stop() {
        server.stop()
    }

    /** Saves a calculation for the signed-in user through the app's repository. */
    private fun save(name: String, year: Int): ILRCalculationRecord {
        val visa = VisaRecord("v$year", VisaType.SkilledWorker, LocalDate(year, 1, 1), LocalDate(year, 1, 1),
            LocalDate(year + 6, 1, 1), true, null, null, true)
        val result = IlrEligibility.checkEligibility(ILRRoute.SkilledWorker5, listOf(visa), emptyList(), DateFormats.today())
        val id = offMain { app.container.calculatorRepository.saveCalculation(name, ILRRoute.SkilledWorker5, listOf(visa), emptyList(), result) }
        return ILRCalculationRecord(id, null, name, ILRRoute.SkilledWorker5, listOf(visa), emptyList(), result, null, null, true)
    }

    /** The texts of the newest window (a finished activity's window stays in Robolectric's window list). */
    private fun AppDriver.screen(): List<String> = AppDriver.texts(roots().last())

    private fun AppDriver.openPicker(vararg names: String): List<String> {
        tap(app.getString(R.string.tab_profile))
        tap("倒计时记录选择")
        waitFor("the picker") { screen().containsAll(listOf("关于倒计时记录", *names)) }
        return screen()
    }

    /** The picker marks (已选) the row of [name] when the mark follows it and no row before it holds one. */
    private fun List<String>.marks(name: String) = indexOf("已选") > indexOf(name) && indexOf(name) >= 0

    @Test
    fun pinStaysAcrossARelaunchAndGoesWithTheUser() {
        signIn(server, "+447700900321")
        val saved = listOf(save("Alpha", 2019), save("Beta", 2020))
        val first = AppDriver.launchToTabs()
        val listed = first.openPicker("Alpha", "Beta")
        // With nothing pinned the home follows the first row; the last one is pinned.
        val (other, pinned) = saved.sortedBy { listed.indexOf(it.calculationName) }
        first.tap(pinned.calculationName!!)
        first.waitFor("${pinned.calculationName} marked") { it.marks(pinned.calculationName!!) }
        first.activity.finish()

        // The relaunched home's countdown card is the pinned calculation's (its ILR date), and so is the picker's mark.
        val again = AppDriver.launch()
        again.waitFor("the home's card") { DateFormats.format(pinned.result.usedOptimalEndDate) in again.screen() }
        val home = again.screen()
        assertTrue(home.toString(), DateFormats.format(other.result.usedOptimalEndDate) !in home)
        again.openPicker()
        again.waitFor("${pinned.calculationName} marked after the relaunch") { again.screen().marks(pinned.calculationName!!) }

        // Logged out, another user signs in: the first user's pin is gone.
        (again.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        again.tap("[2131755419]")
        again.tap("[2131755420]")
        again.waitFor("the signed-out profile") { "Sign in" in again.screen() }
        signIn(server, "+447700900654")
        val gamma = save("Gamma", 2021)
        again.activity.finish()
        val next = AppDriver.launch()
        next.waitFor("the home's card") { DateFormats.format(gamma.result.usedOptimalEndDate) in next.screen() }
        val shown = next.openPicker("Gamma")
        assertTrue(shown.toString(), "Alpha" !in shown && "Beta" !in shown)
        assertNull(ViewModelProvider(next.activity as ComponentActivity, MainViewModel.Factory)[MainViewModel::class.java].uiState.value.pinnedCalculationId)
    }
}
