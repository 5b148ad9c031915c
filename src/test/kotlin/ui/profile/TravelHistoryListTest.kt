package ui.profile

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.state.AppUiState
import app.state.MainViewModel
import app.ui.screens.BottomBarComposables
import app.ui.screens.MiscHelpers
import app.ui.screens.show
import app.ui.screens.texts
import calculator.model.TravelRecord
import calculator.model.VisaRecord
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.domain.model.VisaType
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The travel_history and visa_history routes list their records (TravelListBuilder); a row's button asks first. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TravelHistoryListTest {
    private fun viewModel(): MainViewModel {
        val app = RuntimeEnvironment.getApplication() as ILRApp
        val extras = MutableCreationExtras().apply { set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, app) }
        return ViewModelProvider.create(ViewModelStore(), MainViewModel.Factory, extras)[MainViewModel::class]
    }

    /** Taps the button in the row that shows [text]; true when a dialog then shows. */
    private fun tapRowButtonOpensDialog(root: SemanticsNode, text: (String) -> Boolean): Boolean {
        fun find(node: SemanticsNode, p: (SemanticsNode) -> Boolean): SemanticsNode? =
            if (p(node)) node else node.children.firstNotNullOfOrNull { find(it, p) }
        var row = find(root) { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> text(t.text) } == true }
        var button: SemanticsNode? = null
        while (button == null) { row = row!!.parent; button = find(row!!) { it.config.getOrNull(SemanticsActions.OnClick) != null } }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog()?.isShowing == true
    }

    @Test
    fun tripsUnderTheirSummaryAndDeleteAsks() {
        val trip = TravelRecord("t1", LocalDate(2024, 3, 1), LocalDate(2024, 3, 20), "holiday", "France",
            null, false, "", false)
        val root = show { BottomBarComposables.bottomBar(AppUiState(savedTravelRecords = listOf(trip)), viewModel(), {}, {}) }
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("已记录出行", "1 条", "France · holiday")))
        assertTrue(tapRowButtonOpensDialog(root) { it == "France · holiday" })
    }

    @Test
    fun visaRowAsksBeforeDeleting() {
        val visa = VisaRecord("v1", VisaType.SkilledWorker, LocalDate(2020, 1, 1), LocalDate(2020, 1, 1),
            LocalDate(2027, 6, 1), true, null, null, true)
        val root = show { MiscHelpers.themeSettingsScreen(AppUiState(savedVisaRecords = listOf(visa)), viewModel()) {} }
        assertTrue(tapRowButtonOpensDialog(root) { it.startsWith(VisaType.SkilledWorker.serverValue) })
    }
}
