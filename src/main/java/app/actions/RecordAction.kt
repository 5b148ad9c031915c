package app.actions

import androidx.lifecycle.viewModelScope
import app.state.MainViewModel
import app.state.syncCoroutine
import app.state.updateStateCoroutine
import calculator.model.ILRCalculationRecord
import calculator.model.TravelRecord
import calculator.model.VisaRecord
import kotlinx.coroutines.launch

/**
 * The record rows' buttons, one per [kind]: 1 pins the history row's calculation to the home (the
 * countdown calculation), 4 deletes it, 11 and 12 delete a saved visa or trip. [first] is the
 * MainViewModel, [third] the row's record.
 */
class RecordAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : () -> Unit {
    /** The (kind, view model, flag, record) form of the delete buttons; the flag is not kept. */
    constructor(kind: Int, first: Any?, flag: Boolean, third: Any?) : this(first, null, third, kind)

    override fun invoke() {
        val viewModel = first as MainViewModel
        viewModel.viewModelScope.launch {
            when (kind) {
                1 -> syncCoroutine(1, viewModel, (third as ILRCalculationRecord).id)
                4 -> syncCoroutine(0, viewModel, (third as ILRCalculationRecord).id)
                11 -> updateStateCoroutine(1, viewModel, (third as VisaRecord).id)
                12 -> updateStateCoroutine(0, viewModel, (third as TravelRecord).id)
            }
        }
    }
}

/** The history row's delete button, built in the (kind, view model, flag, record) form. */
typealias RecordFlagAction = RecordAction
