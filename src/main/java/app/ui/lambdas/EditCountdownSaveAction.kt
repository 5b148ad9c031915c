package app.ui.lambdas

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ralvanix.IlrRemoteRepository
import app.state.MainViewModel
import calculator.model.ILRCalculationRecord
import calculator.model.TravelRecord
import calculator.model.VisaRecord
import kotlinx.coroutines.CoroutineScope
import minified.runWith

/** The edit-countdown top bar's actions (EditCountdownScreen.kt:118): a save button running [AbsenceSubmitLambda], off while saving. */
class EditCountdownSaveAction(
    private val scope: CoroutineScope,
    private val repo: IlrRemoteRepository,
    private val record: ILRCalculationRecord,
    private val viewModel: MainViewModel,
    private val savingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val visaRecordsState: MutableState<List<VisaRecord>>,
    private val travelRecordsState: MutableState<List<TravelRecord>>,
    private val nameState: MutableState<String>,
    private val onSave: () -> Unit,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        runWith(composer) { Content() }
    }

    @Composable
    private fun Content() {
        TextButton(
            onClick = AbsenceSubmitLambda(record, scope, repo, savingState, errorState, visaRecordsState, travelRecordsState, nameState, viewModel, onSave),
            enabled = !savingState.value,
        ) {
            Text(text = "保存")
        }
    }
}
