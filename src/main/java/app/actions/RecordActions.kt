package app.actions

import androidx.lifecycle.viewModelScope
import app.family.ui.FamilyViewModel
import app.state.MainViewModel
import app.state.syncCoroutine
import calculator.model.ILRCalculationRecord
import com.obberel.ilrtimer.domain.model.FamilyProfile
import com.obberel.ilrtimer.domain.model.FamilyTrip
import kotlinx.coroutines.launch

/**
 * A row's tap: kind 1 pins the history's calculation [third] for the home's countdown ([first] the
 * app's view model, [second] its state); kind 2 deletes the family trip [third] of profile [second]
 * ([first] the family view model) and reloads the profile.
 */
class RecordAction(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> {
                val viewModel = first as MainViewModel
                viewModel.viewModelScope.launch { syncCoroutine(1, viewModel, (third as ILRCalculationRecord).id) }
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
