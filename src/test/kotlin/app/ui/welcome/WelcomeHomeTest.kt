/*
 * Renders the Calculator tab home from hand-built AppUiState values and records each fired
 * callback into taps, in order. The signed-out case taps two resource-id texts and expects "start"
 * then "signIn". The pinned-calculation case computes a real eligibility result for one Skilled
 * Worker visa and expects the record id "c1" passed back. The passed-date case puts the grant 400
 * days back; it expects the achieved hero with "400", and its edit button leads to "setIlrDate".
 * JUnit makes a new instance for each test, so taps starts empty every time.
 */
package app.ui.welcome

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.ilr.DateFormats
import app.state.AppUiState
import app.state.MainViewModel
import app.ui.screens.BottomBarComposables
import app.ui.screens.show
import app.ui.screens.tap
import app.ui.screens.texts
import calculator.model.ILRCalculationRecord
import calculator.model.VisaRecord
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.domain.model.ILRRoute
import com.obberel.ilrtimer.domain.model.VisaType
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import visa.residence.IlrEligibility

/** The Calculator tab home: the welcome cards it shows for each state, and where their buttons lead. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w400dp-h3000dp")
class WelcomeHomeTest {
    /**
     * A single list serves every lambda, so each assertion also checks the order of the taps and
     * that no other callback fired.
     */
    private val taps = mutableListOf<Any?>()

    /**
     * The sixth lambda adds its argument to taps, which is how the calculation id reaches the
     * list. The view model comes from a fresh ViewModelStore inside show, so each render gets its
     * own.
     */
    private fun home(state: AppUiState) = show {
        val app = RuntimeEnvironment.getApplication() as ILRApp
        val extras = MutableCreationExtras().apply { set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, app) }
        val vm = ViewModelProvider.create(ViewModelStore(), MainViewModel.Factory, extras)[MainViewModel::class]
        BottomBarComposables.learnScreen(state, vm, PaddingValues(), { taps += "start" }, {}, { taps += "signIn" }, {}, {},
            { taps += it }, { taps += "setIlrDate" }, {}, currentComposer, 0, 0)
    }

    @Test
    fun signedOutWithoutCalculationShowsEmptyCountdownAndLoginPrompt() {
        val root = home(AppUiState())
        // tap climbs from the node holding the exact text to its nearest clickable ancestor. If
        // the text is missing, the !! fails with a NullPointerException.
        tap(root, "[2131755487]")
        tap(root, "[2131755506]")
        assertEquals(listOf("start", "signIn"), taps)
    }

    @Test
    fun pinnedCalculationShowsItsCountdown() {
        val visa = VisaRecord("v1", VisaType.SkilledWorker, LocalDate(2020, 1, 1), LocalDate(2020, 1, 1), LocalDate(2027, 6, 1), true, null, null, true)
        // The result comes from IlrEligibility, checked as of 2025-01-01 with no trips, rather
        // than being built by hand.
        val result = IlrEligibility.checkEligibility(ILRRoute.SkilledWorker5, listOf(visa), emptyList(), LocalDate(2025, 1, 1))
        val record = ILRCalculationRecord("c1", null, "mine", ILRRoute.SkilledWorker5, listOf(visa), emptyList(), result, null, null, true)
        val root = home(AppUiState(isAuthenticated = true, calculationHistory = listOf(record)))
        // Neither resource-id text may show once a calculation exists. The assertion message lists
        // all the texts if the check fails.
        assertFalse(texts(root).toString(), "[2131755494]" in texts(root) || "[2131755508]" in texts(root))
        tap(root, "[home_new_date_skip]")
        assertEquals(listOf("c1"), taps)
    }

    @Test
    fun passedIlrDateShowsTheAchievedHero() {
        // Today minus 400 days puts the grant in the past. "400" must appear as a text of its own.
        val root = home(AppUiState(ilrGrantDate = DateFormats.today().minus(400, DateTimeUnit.DAY)))
        assertTrue(texts(root).toString(), "已获得永居" in texts(root) && "400" in texts(root))
        tap(root, "编辑信息")
        assertEquals(listOf("setIlrDate"), taps)
    }
}
