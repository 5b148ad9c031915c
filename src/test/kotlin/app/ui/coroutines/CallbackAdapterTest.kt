/*
 * Drives CalculatorViewModel's trip list through CallbackAdapter instances. Each one names a
 * method by string on the view model's class: first addTravel with a TravelRecord, then
 * removeTravel with that record's id. uiState is read after each call.
 */
package app.ui.coroutines

import app.ui.lambdas.CalculatorViewModel
import calculator.model.TravelRecord
import com.obberel.ilrtimer.ILRApp
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The calculator's trip callbacks (as member references) add a trip and remove it by id. */
@RunWith(RobolectricTestRunner::class)
class CallbackAdapterTest {
    @Test
    fun addsThenRemovesATrip() {
        val app = RuntimeEnvironment.getApplication() as ILRApp
        val viewModel = CalculatorViewModel(app.container.calculatorRepository)
        val trip = TravelRecord("t1", LocalDate(2024, 3, 1), LocalDate(2024, 3, 20), "", "", null, false, "", false)
        // The adapter is invoked with the record, and uiState is asserted straight afterwards, so
        // the add must update the state before the call returns.
        CallbackAdapter(1, viewModel, CalculatorViewModel::class.java, "addTravel", "", 0, 4)(trip)
        assertEquals(listOf(trip), viewModel.uiState.value.travelRecords)
        CallbackAdapter(1, viewModel, CalculatorViewModel::class.java, "removeTravel", "", 0, 5)("t1")
        assertEquals(emptyList<TravelRecord>(), viewModel.uiState.value.travelRecords)
    }
}
