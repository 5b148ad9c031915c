package ui.profile

import androidx.compose.foundation.lazy.LazyColumn
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.state.AppUiState
import app.state.MainViewModel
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
import org.robolectric.annotation.Config

/** The saved records' sections list each visa and each trip in its own card. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RecordSectionsTest {
    @Test
    fun listsSavedVisasAndTrips() {
        val visa = VisaRecord("v1", VisaType.SkilledWorker, LocalDate(2020, 1, 1), LocalDate(2020, 1, 1),
            LocalDate(2027, 6, 1), true, null, null, true)
        val trip = TravelRecord("t1", LocalDate(2024, 3, 1), LocalDate(2024, 3, 20), "holiday", "France",
            null, false, "", false)
        val app = RuntimeEnvironment.getApplication() as ILRApp
        val extras = MutableCreationExtras().apply { set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, app) }
        val viewModel = ViewModelProvider.create(ViewModelStore(), MainViewModel.Factory, extras)[MainViewModel::class]
        val state = AppUiState(savedVisaRecords = listOf(visa), savedTravelRecords = listOf(trip))
        val texts = texts(show {
            LazyColumn {
                RecordSectionsBuilder(state, viewModel, 0)(this)
                RecordSectionsBuilder(state, viewModel, 1)(this)
            }
        })
        assertTrue(texts.toString(), texts.any { it.startsWith(VisaType.SkilledWorker.serverValue) })
        assertTrue(texts.toString(), "18 天" in texts)
    }
}
