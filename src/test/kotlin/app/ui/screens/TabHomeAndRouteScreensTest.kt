package app.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.state.AppUiState
import app.state.MainViewModel
import calculator.model.ILRCalculationRecord
import calculator.model.TravelRecord
import calculator.model.VisaRecord
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.domain.model.ILRRoute
import com.obberel.ilrtimer.domain.model.VisaType
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import visa.residence.IlrEligibility

/** The Calculator and Family tab homes and the edit-countdown route. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w400dp-h3000dp")
class TabHomeAndRouteScreensTest {
    private val visa = VisaRecord("v1", VisaType.SkilledWorker, LocalDate(2020, 1, 1), LocalDate(2020, 1, 1),
        LocalDate(2027, 6, 1), true, null, null, true)
    private val trip = TravelRecord("t1", LocalDate(2024, 3, 1), LocalDate(2024, 3, 20), "holiday", "France",
        null, false, "", false)
    private val app get() = RuntimeEnvironment.getApplication() as ILRApp

    private fun mainViewModel(): MainViewModel {
        val extras = MutableCreationExtras().apply { set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, app) }
        return ViewModelProvider.create(ViewModelStore(), MainViewModel.Factory, extras)[MainViewModel::class]
    }

    @Test
    fun calculatorHomeOffersSignInWhenSignedOut() {
        var signIn = 0
        val none = {}
        val root = show {
            BottomBarComposables.learnScreen(AppUiState(), mainViewModel(), PaddingValues(), none, none, { signIn++ },
                none, none, {}, none, none, currentComposer, 0, 0)
        }
        tap(root, "登录")
        assertEquals(1, signIn)
    }

    @Test
    fun familyHomeAsksToSignInWhenSignedOut() {
        var signIn = 0
        val none = {}
        val root = show {
            Continuations.dictionaryScreen(AppUiState(), PaddingValues(), none, none, {}, { signIn++ }, null, currentComposer, 0)
        }
        tap(root, "登录")
        assertEquals(1, signIn)
    }

    @Test
    fun editCountdownDropsARemovedTripBeforeSaving() {
        val viewModel = mainViewModel()
        val result = IlrEligibility.checkEligibility(ILRRoute.SkilledWorker5, listOf(visa), listOf(trip), LocalDate(2025, 1, 1))
        val record = ILRCalculationRecord("c1", null, "mine", ILRRoute.SkilledWorker5, listOf(visa), listOf(trip), result, null, null, true)
        val root = show { Continuations.retryAction("c1", viewModel, {}, currentComposer, 0) }
        settleLoads()
        viewModel.mutableState.value = viewModel.mutableState.value.copy(calculationHistory = listOf(record))
        settle()
        assertTrue(texts(root).toString(), texts(root).any { it.endsWith("· 18 天") })
        tapDeleteOf(root, texts(root).first { it.endsWith("· 18 天") })
        assertFalse(texts(root).toString(), texts(root).any { it.endsWith("· 18 天") })
    }
}

/** Taps the first clickable beside the row that shows [label] (its delete button). */
private fun tapDeleteOf(root: androidx.compose.ui.semantics.SemanticsNode, label: String) {
    fun find(node: androidx.compose.ui.semantics.SemanticsNode): androidx.compose.ui.semantics.SemanticsNode? =
        if (node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.any { it.text == label } == true) node
        else node.children.firstNotNullOfOrNull(::find)
    val row = find(root)!!
    val button = row.parent!!.children.dropWhile { it.id != row.id }
        .first { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick) != null }
    button.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
}

/** Lets the step animations run to their end. */
private fun settle() = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))

/** Lets the view model's own loads (off the main thread) land first. */
private fun settleLoads() = repeat(20) { Thread.sleep(50); settle() }
