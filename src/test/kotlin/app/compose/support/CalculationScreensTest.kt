package app.compose.support

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.state.AppUiState
import app.state.MainViewModel
import app.ui.screens.show
import app.ui.screens.tap
import app.ui.screens.texts
import calculator.model.ILRCalculationRecord
import calculator.model.VisaRecord
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.domain.model.ILRRoute
import com.obberel.ilrtimer.domain.model.VisaType
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import visa.residence.IlrEligibility

/** calculation_history hands the tapped record's id on; calculation_detail shows the record of its id. */
@RunWith(RobolectricTestRunner::class)
class CalculationScreensTest {
    private val visa = VisaRecord("v1", VisaType.SkilledWorker, LocalDate(2020, 1, 1), LocalDate(2020, 1, 1), LocalDate(2027, 6, 1), true, null, null, true)
    private val record = ILRCalculationRecord("c1", null, "Mine", ILRRoute.SkilledWorker5, listOf(visa), emptyList(),
        IlrEligibility.checkEligibility(ILRRoute.SkilledWorker5, listOf(visa), emptyList(), LocalDate(2024, 1, 1)), null, null, true)
    private val state = AppUiState(calculationHistory = listOf(record))

    private fun viewModel(): MainViewModel {
        val extras = MutableCreationExtras().apply { set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, RuntimeEnvironment.getApplication() as ILRApp) }
        return ViewModelProvider.create(ViewModelStore(), MainViewModel.Factory, extras)[MainViewModel::class]
    }

    @Test
    fun historyTapOpensTheRecordsDetail() {
        var opened: String? = null
        tap(show { ResultKt.resultScreen(state, viewModel(), {}) { opened = it } }, "Mine")
        assertEquals("c1", opened)
    }

    @Test
    fun detailShowsTheRecordOrNotFound() {
        val vm = viewModel()
        val found = texts(show { UiSupportUtils.CalculationDetailScreen("c1", state, vm) {} })
        assertTrue(found.toString(), "Mine" in found && "符合资格" in found)
        val missing = texts(show { UiSupportUtils.CalculationDetailScreen("zz", state, vm) {} })
        assertTrue(missing.toString(), "未找到该计算" in missing)
    }
}
