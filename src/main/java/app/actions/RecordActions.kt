package app.actions

import androidx.lifecycle.viewModelScope
import app.family.ui.FamilyViewModel
import app.state.MainViewModel
import app.state.syncCoroutine
import app.state.updateStateCoroutine
import calculator.model.ILRCalculationRecord
import calculator.model.TravelRecord
import calculator.model.VisaRecord
import com.obberel.ilrtimer.domain.model.FamilyProfile
import com.obberel.ilrtimer.domain.model.FamilyTrip
import kotlinx.coroutines.launch

/**
 * A row's tap: kind 1 pins the history's calculation [third] for the home's countdown ([first] the
 * app's view model, [second] its state); kinds 11 and 12 delete the saved visa or trip [third]
 * ([first] the app's view model); kind 2 deletes the family trip [third] of profile [second]
 * ([first] the family view model) and reloads the profile.
 */
class RecordAction(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : () -> Unit {
    /** The saved records' (kind, view model, flag, record) form; the flag is not kept. */
    constructor(kind: Int, first: Any?, flag: Boolean, third: Any?) : this(first, null, third, kind)

    override fun invoke() {
        when (kind) {
            1 -> {
                val viewModel = first as MainViewModel
                viewModel.viewModelScope.launch { syncCoroutine(1, viewModel, (third as ILRCalculationRecord).id) }
            }
            11, 12 -> {
                val viewModel = first as MainViewModel
                viewModel.viewModelScope.launch {
                    if (kind == 11) updateStateCoroutine(1, viewModel, (third as VisaRecord).id) else updateStateCoroutine(0, viewModel, (third as TravelRecord).id)
                }
            }
            else -> {
                val viewModel = first as FamilyViewModel
                val profile = second as FamilyProfile
                viewModel.viewModelScope.launch {
                    runCatching { viewModel.repo.deleteFamilyTrip(profile.id, (third as FamilyTrip).id) }
                    viewModel.selectProfile(profile.id)
                }
            }
        }
    }
}

/** The history row's delete (kind 4): the calculation [record] goes, then the history reloads; [flag] is kept as the caller passes it. */
class RecordFlagAction(val kind: Int, val viewModel: MainViewModel, val flag: Boolean, val record: ILRCalculationRecord) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { syncCoroutine(0, viewModel, record.id) }
    }
}
