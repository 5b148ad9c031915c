package app.ui.lambdas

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
import com.obberel.ilrtimer.domain.model.VisaType
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import minified.runWith
import minified.scopedBody

/**
 * Text of a visa type menu item (kind 1, the add-visa sheet): the type's name, as its field shows the selection.
 * Kind 0 is the edit-countdown top bar's actions (EditCountdownContent): a save button running [AbsenceSubmitLambda],
 * off while saving, its label [ComposeLambda] 0. Its arity (3 for kind 0, else 2) is the one the composable lambda holding it calls.
 */
class VisaComposableLambda private constructor(
    @JvmField val visaType: VisaType?,
    @JvmField val kind: Int,
    private val onSave: (() -> Unit)?,
    private val savingState: MutableState<Boolean>?,
) : Lambda<Unit>(if (kind == 0) 3 else 2), Function2<Composer, Int, Unit>, Function3<Any?, Composer, Int, Unit> {
    constructor(visaType: VisaType, kind: Int) : this(visaType, kind, null, null)

    constructor(
        scope: CoroutineScope,
        repo: IlrRemoteRepository,
        record: ILRCalculationRecord,
        viewModel: MainViewModel,
        savingState: MutableState<Boolean>,
        errorState: MutableState<String?>,
        visaRecordsState: MutableState<List<VisaRecord>>,
        travelRecordsState: MutableState<List<TravelRecord>>,
        nameState: MutableState<String>,
        onSave: () -> Unit,
    ) : this(null, 0, AbsenceSubmitLambda(record, scope, repo, savingState, errorState, visaRecordsState, travelRecordsState, nameState, viewModel, onSave), savingState)

    override fun invoke(composer: Composer, changed: Int) {
        runWith(composer) { Content() }
    }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        runWith(composer) { Content() }
    }

    @Composable
    private fun Content() {
        if (kind == 0) {
            TextButton(onClick = onSave!!, enabled = !savingState!!.value, content = scopedBody(ComposeLambda(savingState, 0)))
        } else {
            Text(text = visaType!!.serverValue)
        }
    }
}
