package app.ui.screens

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.state.AppUiState
import app.state.MainViewModel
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
import org.robolectric.annotation.Config

/** The saved records screen counts and lists the saved visas and trips. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SavedRecordsScreenTest {
    @Test
    fun listsVisasAndTripsUnderTheirCounts() {
        val visa = VisaRecord("v1", VisaType.SkilledWorker, LocalDate(2020, 1, 1), LocalDate(2020, 1, 1),
            LocalDate(2027, 6, 1), true, null, null, true)
        val trip = TravelRecord("t1", LocalDate(2024, 3, 1), LocalDate(2024, 3, 20), "holiday", "France",
            null, false, "", false)
        val app = RuntimeEnvironment.getApplication() as ILRApp
        val extras = MutableCreationExtras().apply { set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, app) }
        val viewModel = ViewModelProvider.create(ViewModelStore(), MainViewModel.Factory, extras)[MainViewModel::class]
        val state = AppUiState(savedVisaRecords = listOf(visa), savedTravelRecords = listOf(trip))
        val texts = texts(show { Continuations.visaHistoryScreen(state, viewModel) {} })
        assertTrue(texts.toString(), "签证记录 · 1" in texts && "出入境记录 · 1" in texts)
        assertTrue(texts.toString(), texts.any { it.startsWith(VisaType.SkilledWorker.serverValue) })
        assertTrue(texts.toString(), "18 天" in texts)
    }
}
