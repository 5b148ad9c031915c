/*
 * Holds the share-request delete action that FamilyViewModel.cancelRequest builds and invokes at
 * once; it writes failures through the view model's shared flow.
 */
package app.family.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Deletes a share request, then refreshes the request lists.
class DeleteShareRequestAction(
    private val viewModel: FamilyViewModel,
    private val id: String,
    ) : Function0<Unit> {
    override fun invoke() {
         val viewModel = viewModel
         val id = id
        viewModel.viewModelScope.launch {
            try {
                viewModel.repo.deleteShareRequest(id)
                // Profiles and current are kept as they were.
                viewModel.refresh()
            } catch (t: Throwable) {
                viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(error = t.message)
            }
        }
    }
}
