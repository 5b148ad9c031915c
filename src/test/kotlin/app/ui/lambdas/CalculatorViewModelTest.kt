/*
 * Exercises the calculator through the app container's calculatorRepository. CalculatorViewModel,
 * built by its factory, is fed a visa and a trip, then calculated and saved. AbsenceSubmitLambda
 * re-saves an existing calculation, and ComposableRetryAction renders one from MainViewModel's
 * history. Saves finish asynchronously, so each test waits on the main looper with awaitMain
 * before it reads the repository.
 */
package app.ui.lambdas

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.state.MainViewModel
import calculator.model.TravelRecord
import calculator.model.VisaRecord
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.domain.model.ILRRoute
import com.obberel.ilrtimer.domain.model.VisaType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.awaitMain

/** The calculator: records in, result out, saved to the history; an edited countdown saved again. */
@RunWith(RobolectricTestRunner::class)
class CalculatorViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as ILRApp
    /**
     * Carries the application under APPLICATION_KEY, the key that ViewModel factories read it
     * from, for every ViewModelProvider.create call here.
     */
    private val extras = MutableCreationExtras().apply { set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, app) }
    private val visa = VisaRecord("v1", VisaType.SkilledWorker, LocalDate(2020, 1, 1), LocalDate(2020, 1, 1),
        LocalDate(2027, 6, 1), true, null, null, true)
    /**
     * Counted inclusively, the trip spans 20 days. The expected 18 absence days mean that both the
     * leaving day and the return day are left out.
     */
    private val trip = TravelRecord("t1", LocalDate(2024, 3, 1), LocalDate(2024, 3, 20), "holiday", "France",
        null, false, "", false)

    @Test
    fun calculatesAndSavesToHistory() {
        val viewModel = ViewModelProvider.create(ViewModelStore(), CalculatorViewModel.factory, extras)[CalculatorViewModel::class]
        viewModel.addVisa(visa)
        viewModel.addTravel(trip)
        viewModel.calculate(ILRRoute.SkilledWorker5)
        assertEquals(18, viewModel.uiState.value.result!!.totalAbsenceDays)

        viewModel.save("Mine", ILRRoute.SkilledWorker5)
        // save completes in the background, so the test waits until savedId is set before reading
        // the repository.
        awaitMain("the saved id") { viewModel.uiState.value.savedId != null }

        val saved = runBlocking { app.container.calculatorRepository.getSavedCalculations() }.single()
        assertEquals(viewModel.uiState.value.savedId, saved.id)
        assertEquals(listOf(trip), saved.travelRecords)
        assertEquals(listOf(visa), app.container.calculatorRepository.getVisaRecords())
    }

    @Test
    fun editedCountdownIsRecalculatedAndSaved() {
        val repo = app.container.calculatorRepository
        // The stored calculation has no trips and a null result. The 18 days asserted later can
        // therefore only come from the edit's recalculation.
        val id = runBlocking { repo.saveCalculation("Old", ILRRoute.SkilledWorker5, listOf(visa), emptyList(), null) }
        val record = runBlocking { repo.getSavedCalculations() }.single { it.id == id }
        val main = ViewModelProvider.create(ViewModelStore(), MainViewModel.Factory, extras)[MainViewModel::class]
        val saving = mutableStateOf(false)
        val error = mutableStateOf<String?>(null)
        var done = false

        // The lambda gets the edited visas, the trips and a name padded with spaces. Its trailing
        // lambda is the success callback that sets done.
        AbsenceSubmitLambda(record, CoroutineScope(Dispatchers.Main), repo, saving, error, mutableStateOf(listOf(visa)),
            mutableStateOf(listOf(trip)), mutableStateOf(" New "), main) { done = true }.invoke()
        // The wait ends on either outcome, so a failed save stops it with error set instead of
        // hanging; the asserts below then fail.
        awaitMain("the edit saved") { done || error.value != null }

        val updated = runBlocking { repo.getSavedCalculations() }.single { it.id == id }
        // The name was entered as " New ", so this shows it is trimmed before it is stored.
        assertEquals("New", updated.calculationName)
        assertEquals(18, updated.result.totalAbsenceDays)
        assertFalse(saving.value)
        assertNotNull(updated.travelRecords.singleOrNull())
    }

    @Test
    fun restartLambdaRedrawsTheEditScreen() {
        val id = runBlocking { app.container.calculatorRepository.saveCalculation("Old", ILRRoute.SkilledWorker5, listOf(visa), emptyList(), null) }
        val main = ViewModelProvider.create(ViewModelStore(), MainViewModel.Factory, extras)[MainViewModel::class]
        awaitMain("the history") { main.uiState.value.calculationHistory.any { it.id == id } }
        // Rendering needs the id to be present in MainViewModel's history, which the wait above
        // ensures. The edit screen then shows a text that starts with the visa type's server
        // value.
        val texts = renderTexts { c, n -> ComposableRetryAction(id, main, {}, 0, 0).invoke(c, n) }
        assertTrue(texts.toString(), texts.any { it.startsWith(VisaType.SkilledWorker.serverValue) })
    }
}
