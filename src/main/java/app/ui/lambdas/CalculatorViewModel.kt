/*
 * Holds the calculator's state in one state flow, where each method replaces the whole snapshot
 * with a changed copy instead of mutating lists. Record edits and calculation run synchronously on
 * the caller. Only save launches a coroutine, in the view model's scope, and that coroutine hands
 * off to saveCalculation. The companion factory builds the view model from the application's
 * container.
 */
package app.ui.lambdas

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.ilr.today
import app.ralvanix.IlrRemoteRepository
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.domain.model.ILRRoute
import calculator.model.TravelRecord
import calculator.model.VisaRecord
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import visa.residence.IlrEligibility

class CalculatorViewModel(
    val repo: IlrRemoteRepository
) : ViewModel() {

    val mutableUiState = MutableStateFlow(CalculatorUiState())
    val uiState = mutableUiState.asStateFlow()

    /** The name the lowered member references (viewModel::addVisa ...) write through. */
    internal val _uiState get() = mutableUiState

    /**
     * Appends without checking ids, so the same record can be added twice.
     */
    fun addVisa(record: VisaRecord) {
        mutableUiState.value = mutableUiState.value.copy(
            visaRecords = mutableUiState.value.visaRecords + record
        )
    }

    /**
     * Drops every record whose id matches, so duplicates sharing an id go together. An unknown id
     * leaves the list unchanged.
     */
    fun removeVisa(id: String) {
        mutableUiState.value = mutableUiState.value.copy(
            visaRecords = mutableUiState.value.visaRecords.filter { it.id != id }
        )
    }

    fun addTravel(record: TravelRecord) {
        mutableUiState.value = mutableUiState.value.copy(
            travelRecords = mutableUiState.value.travelRecords + record
        )
    }

    fun removeTravel(id: String) {
        mutableUiState.value = mutableUiState.value.copy(
            travelRecords = mutableUiState.value.travelRecords.filter { it.id != id }
        )
    }

    /**
     * Runs the eligibility calculation synchronously on the caller and replaces any earlier result.
     */
    fun calculate(route: ILRRoute) {
        // today() is read on each call, so the same records can give a different result on another
        // date.
        val state = mutableUiState.value
        mutableUiState.value = state.copy(
            result = IlrEligibility.checkEligibility(route, state.visaRecords, state.travelRecords, today())
        )
    }

    fun clearResult() {
        mutableUiState.value = mutableUiState.value.copy(result = null)
    }

    fun save(name: String, route: ILRRoute) {
        // The snapshot is taken before launching, so the saved data is what the state held at the
        // moment of the call, not any later edit.
        val state = mutableUiState.value
        viewModelScope.launch {
            saveCalculation(this@CalculatorViewModel, state, name, route, state.result)
        }
    }

    companion object {
        val factory = viewModelFactory {
            initializer {
                // The cast throws if the application object is not an ILRApp.
                CalculatorViewModel((this[APPLICATION_KEY] as ILRApp).container.calculatorRepository)
            }
        }
    }
}
