/*
 * Packs several click actions into one Function0, with kind selecting the action and the five
 * untyped fields read as different types per kind. Kind 0 builds a VisaRecord from three date
 * states and a VisaType state and passes it to a callback. Kind 1 compares two family profiles and
 * sets one of two states. Kind 2 clears a state and launches ExportSuspendTask in a given scope.
 * Any other kind marks a state true and launches RetryActionLambda in the view model's scope. The
 * secondary constructors fix kind to 3 and 1, so kinds 0 and 2 come only from the primary
 * constructor.
 */
package app.ui.lambdas

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.state.MainViewModel
import app.data.repository.ExportSuspendTask
import app.ui.coroutines.RetryActionLambda
import calculator.model.VisaRecord
import com.obberel.ilrtimer.domain.model.FamilyProfile
import com.obberel.ilrtimer.domain.model.VisaType
import com.obberel.ilrtimer.ui.auth.AuthViewModel
import com.obberel.ilrtimer.ui.auth.GoogleIdTokenFetcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import java.util.UUID

/**
 * Field names fit only some kinds; each branch casts the fields to its own types, so a mismatched
 * kind fails with ClassCastException at invoke.
 */
class VisaActions(
    val clearSelectionAndLoad: Any?,
    val similarMember: MutableState<Any?>,
    val viewModel: Any?,
    val callback: Any?,
    val template: Any?,
    val kind: Int,
) : Function0<Unit> {

    /**
     * Places values for the default branch: the view model goes into clearSelectionAndLoad, visaId
     * into similarMember, updatedVisa into viewModel, createdVisa into callback and onVisaUpdated
     * into template.
     */
    constructor(
        viewModel: MainViewModel,
        visaId: MutableState<Any?>,
        updatedVisa: MutableState<Any?>,
        createdVisa: MutableState<Any?>,
        onVisaUpdated: () -> Unit,
    ) : this(
        clearSelectionAndLoad = viewModel,
        similarMember = visaId,
        viewModel = updatedVisa,
        callback = createdVisa,
        template = onVisaUpdated,
        kind = 3,
    )

    /**
     * Builds the kind 1 action; template is non-null here, which the !! in that branch relies on.
     */
    constructor(
        clearSelectionAndLoad: FamilyProfile?,
        template: FamilyProfile,
        similarMember: MutableState<Any?>,
        viewModel: MutableState<Any?>,
        callback: MutableState<Any?>,
    ) : this(
        clearSelectionAndLoad = clearSelectionAndLoad,
        similarMember = similarMember,
        viewModel = viewModel,
        callback = callback,
        template = template,
        kind = 1,
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val onVisaAdded = clearSelectionAndLoad as (VisaRecord) -> Unit
                val startDate = viewModel as MutableState<LocalDate>
                val endDate = callback as MutableState<LocalDate>
                val grantDate = template as MutableState<LocalDate>
                val visaType = similarMember.value as VisaType
                val startValue = startDate.value
                val endValue = endDate.value
                val grantValue = grantDate.value
                // Each invoke creates a fresh random UUID, so two taps produce two records with
                // different ids.
                val id = UUID.randomUUID().toString()

                onVisaAdded(
                    VisaRecord(id, visaType, startValue, endValue, grantValue, false, null, null, true)
                )
            }
            1 -> {
                val profile = clearSelectionAndLoad as com.obberel.ilrtimer.domain.model.FamilyProfile?
                val isOwnProfile = template as com.obberel.ilrtimer.domain.model.FamilyProfile?

                if (profile != null && profile.id != isOwnProfile!!.id) {
                    // similarMember receives the FamilyProfile itself, not its id.
                    similarMember.value = clearSelectionAndLoad
                    O.c_2.q(viewModel as MutableState<Boolean>, true)
                } else {
                    (callback as MutableState<Any?>).value = true
                }
            }
            2 -> {
                val scope = clearSelectionAndLoad as CoroutineScope
                val authViewModel = viewModel as AuthViewModel
                val googleAuthClient = callback as GoogleIdTokenFetcher
                val onTimerFinished = template as String
                // similarMember is cleared before the launch, and the same state object is handed
                // to the task, so the launched work starts from null.
                similarMember.value = null
                scope.launch(
                    block = ExportSuspendTask(
                        authViewModel,
                        googleAuthClient,
                        onTimerFinished,
                        similarMember,
                        null,
                        13
                    )
                )
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here. similarMember is set to true before
                // the launch, so the change is visible at once while the coroutine is pending.
                val viewModel = clearSelectionAndLoad as MainViewModel
                val onVisaUpdated = template as () -> Unit
                val updatedVisa = this.viewModel as MutableState<Any?>
                val createdVisa = callback as MutableState<Any?>
                similarMember.value = true
                // The callback wraps onVisaUpdated with the three states and becomes the last
                // argument of RetryActionLambda.
                val label = VisaUpdateCallback(
                    onVisaUpdated,
                    similarMember,
                    updatedVisa,
                    createdVisa,
                    7,
                )
                // viewModelScope ties the launched work to the view model's lifetime, so it is
                // cancelled when the view model is cleared.
                viewModel.viewModelScope.launch(
                    block = RetryActionLambda(
                        viewModel,
                        null,
                        false,
                        label,
                    )
                )
            }
        }
    }
}
