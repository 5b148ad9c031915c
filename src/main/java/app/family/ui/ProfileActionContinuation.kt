/*
 * Defines two one-shot actions on a profile, deleting it or rejecting its claim. Each runs in the
 * view model's scope, clears current, reloads through load() and then calls onDone; failures only
 * set error.
 */
package app.family.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class DeleteProfileAction(
    private val viewModel: FamilyViewModel,
    private val profileId: String,
    private val onDone: () -> Unit,
    ) : Function0<Unit> {
    override fun invoke() {
         val viewModel = viewModel
         val profileId = profileId
         val onDone = onDone
        viewModel.viewModelScope.launch {
            try {
                viewModel.repo.deleteFamilyProfile(profileId)
                // Cleared before load(); load's fresh state clears it again once it lands.
                viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(current = null)
                viewModel.load()
                onDone()
            } catch (t: Throwable) {
                // current stays selected when the delete fails.
                viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(error = t.message)
            }
        }
    }
}

class RejectClaimAction(
    private val viewModel: FamilyViewModel,
    private val profileId: String,
    private val onDone: () -> Unit,
    ) : Function0<Unit> {
    override fun invoke() {
         val viewModel = viewModel
         val profileId = profileId
         val onDone = onDone
        viewModel.viewModelScope.launch {
            try {
                viewModel.repo.rejectFamilyProfileClaim(profileId)
                viewModel.load()
                // load() only launches, so this copy runs before the reload finishes; onDone
                // likewise runs first.
                viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(current = null)
                onDone()
            } catch (t: Throwable) {
                viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(error = t.message)
            }
        }
    }
}
