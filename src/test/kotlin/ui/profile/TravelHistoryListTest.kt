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
import app.ui.screens.show
import app.ui.screens.texts
import calculator.model.TravelRecord
import com.obberel.ilrtimer.ILRApp
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The travel_history route lists the trips under their summary; a trip's delete button asks first. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TravelHistoryListTest {
    @Test
    fun summaryAboveTheTripsAndDeleteAsks() {
        val trip = TravelRecord("t1", LocalDate(2024, 3, 1), LocalDate(2024, 3, 20), "holiday", "France",
            null, false, "", false)
        val app = RuntimeEnvironment.getApplication() as ILRApp
        val extras = MutableCreationExtras().apply { set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, app) }
        val viewModel = ViewModelProvider.create(ViewModelStore(), MainViewModel.Factory, extras)[MainViewModel::class]
        val root = show { BottomBarComposables.bottomBar(AppUiState(savedTravelRecords = listOf(trip)), viewModel, {}, {}) }
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("已记录出行", "1 条", "France · holiday")))

        fun find(node: SemanticsNode, p: (SemanticsNode) -> Boolean): SemanticsNode? =
            if (p(node)) node else node.children.firstNotNullOfOrNull { find(it, p) }
        var row = find(root) { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "France · holiday" } == true }
        var delete: SemanticsNode? = null
        while (delete == null) { row = row!!.parent; delete = find(row!!) { it.config.getOrNull(SemanticsActions.OnClick) != null } }
        delete.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
    }
}
