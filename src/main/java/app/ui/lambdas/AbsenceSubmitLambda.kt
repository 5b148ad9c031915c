/*
 * Two callable form handlers read their MutableState inputs only when invoked, so each uses
 * whatever the form holds at that moment. The first recomputes eligibility from the current visa
 * and travel lists. It then saves a copy of the record through the repository in a coroutine,
 * toggling the saving and error states along the way. The second builds a travel record with a
 * fresh id and passes it, with a keep-open flag, to its callback.
 */
package app.ui.lambdas

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.ilr.today
import app.ralvanix.IlrRemoteRepository
import app.state.MainViewModel
import calculator.model.ILRCalculationRecord
import calculator.model.TravelRecord
import calculator.model.VisaRecord
import com.obberel.ilrtimer.domain.model.PermittedAbsenceType
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import visa.residence.IlrEligibility

// Recomputes the eligibility result and saves the edited calculation.
class AbsenceSubmitLambda(
    private val record: ILRCalculationRecord,
    private val scope: CoroutineScope,
    private val repo: IlrRemoteRepository,
    private val savingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val visaRecordsState: MutableState<List<VisaRecord>>,
    private val travelRecordsState: MutableState<List<TravelRecord>>,
    private val userIdInput: MutableState<String>,
    private val viewModel: MainViewModel,
    private val onDone: () -> Unit,
) : () -> Unit {
    override operator fun invoke() {

        // The saving flag is set and the old error cleared before anything is launched, so the UI
        // shows progress at once; both outcome branches set the flag back to false.
        savingState.value = true
        errorState.value = null

        // Eligibility is computed synchronously on the caller's thread against today's date,
        // before the coroutine starts, and the copy below stores that result.
        val updatedResult = IlrEligibility.checkEligibility(
            route = record.route,
            visaRecords = visaRecordsState.value,
            travelRecords = travelRecordsState.value,
            calculationDate = today()
        )

        scope.launch {
            // Any exception thrown while building or saving the record is routed to onFailure
            // instead of escaping the launched coroutine.
            runCatching {
                val trimmed = userIdInput.value.trim()

                // A blank or whitespace-only name is stored as null, never as an empty string.
                val updated = record.copy(
                    calculationName = trimmed.ifBlank { null },
                    visaRecords = visaRecordsState.value,
                    travelRecords = travelRecordsState.value,
                    result = updatedResult
                )

                repo.updateCalculation(updated)
            }.onSuccess {
                savingState.value = false

                // The reload runs in the view model's own scope, and onDone is called without
                // waiting for it to finish.
                viewModel.viewModelScope.launch {
                    viewModel.loadCalculations()
                }

                onDone()
            }.onFailure { e ->
                savingState.value = false
                // A fixed fallback text is used when the exception carries no message.
                errorState.value = "保存失败：${e.message ?: "未知错误"}"
            }
        }
    }
}

// Builds a new travel record from the form fields and hands it to the callback.
class TravelRecordSubmitLambda(
    private val onSubmit: (TravelRecord, Boolean) -> Unit,
    private val startDateState: MutableState<LocalDate>,
    private val endDateState: MutableState<LocalDate>,
    private val destinationState: MutableState<String>,
    private val reasonState: MutableState<String>,
    private val absenceTypeState: MutableState<PermittedAbsenceType>,
    private val excludedState: MutableState<Boolean>,
    private val notesState: MutableState<String>,
    private val evidenceState: MutableState<Boolean>,
    private val keepOpenState: MutableState<Boolean>,
) : () -> Unit {
    override operator fun invoke() {
        // The arguments are positional, so their order must match the constructor's parameter
        // order; each call generates a new random UUID.
        val travelRecord = TravelRecord(
            UUID.randomUUID().toString(),
            startDateState.value,
            endDateState.value,
            reasonState.value,
            destinationState.value,
            absenceTypeState.value,
            evidenceState.value,
            notesState.value,
            excludedState.value
        )
        onSubmit(travelRecord, keepOpenState.value)
    }
}
