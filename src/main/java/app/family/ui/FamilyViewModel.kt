/*
 * Loads family profiles and share requests from the repository and publishes them as one
 * FamilyUiState through a state flow. Each public method launches its own coroutine in
 * viewModelScope, calls the repository, then replaces or copies the state. Any failure only writes
 * its message into error and leaves the rest as it was. Methods that change data then call load()
 * or refresh(), which launch separately, so callbacks run before the reloaded lists arrive. The
 * action classes in this package write the same flow through uiStateFlow.
 */
package app.family.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.family.FamilyRepository
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.data.network.CreateFamilyProfileRequest
import com.obberel.ilrtimer.data.network.FamilyShareInviteRequest
import com.obberel.ilrtimer.domain.model.FamilyShareRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FamilyViewModel(val repo: FamilyRepository) : ViewModel() {
    /**
     * Backing flow for both public views; every write in the package goes to this one object.
     */
    private val uiStateFlow_delegate = MutableStateFlow(
        FamilyUiState(
            profiles = emptyList(),
            incoming = emptyList(),
            outgoing = emptyList(),
            current = null,
            loading = false,
            error = null,
        ),
    )

    /**
     * Mutable view exposed so the action classes in this package can write state; the UI reads
     * uiState instead.
     */
    val uiStateFlow: MutableStateFlow<FamilyUiState>
        get() = uiStateFlow_delegate
    val uiState: StateFlow<FamilyUiState> = uiStateFlow_delegate.asStateFlow()

    fun load() {
        viewModelScope.launch {
            try {
                // The three calls run one after another; if any throws, none of the lists is
                // applied.
                val incoming = repo.listIncomingShares()
                val outgoing = repo.listOutgoingShares()
                val profiles = repo.listFamilyProfiles()
                // Builds a fresh state, so current is cleared, loading is false and any earlier
                // error is dropped.
                uiStateFlow_delegate.value = FamilyUiState(
                    profiles = profiles,
                    incoming = incoming,
                    outgoing = outgoing,
                )
            } catch (t: Throwable) {
                // Keeps the old lists; if the throwable has no message, error becomes null.
                uiStateFlow_delegate.value = uiStateFlow_delegate.value.copy(error = t.message)
            }
        }
    }

    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                // The cast throws ClassCastException if the application is not an ILRApp.
                FamilyViewModel(
                    (this[APPLICATION_KEY] as ILRApp).container.familyRepository,
                )
            }
        }
    }

    /**
     * On failure the earlier current stays selected.
     */
    fun selectProfile(id: String) {
        viewModelScope.launch {
            try {
                val profile = repo.getFamilyProfile(id)
                // A profile fetched after a save or delete also ends the message of an earlier failure.
                uiStateFlow_delegate.value = uiStateFlow_delegate.value.copy(current = profile, error = null)
            } catch (t: Throwable) {
                uiStateFlow_delegate.value = uiStateFlow_delegate.value.copy(error = t.message)
            }
        }
    }

    fun refresh() {
        viewModelScope.launch {
            try {
                val incoming = repo.listIncomingShares()
                val outgoing = repo.listOutgoingShares()
                // Unlike load(), this keeps current and error and does not reload profiles.
                uiStateFlow_delegate.value = uiStateFlow_delegate.value.copy(
                    incoming = incoming,
                    outgoing = outgoing,
                )
            } catch (t: Throwable) {
                uiStateFlow_delegate.value = uiStateFlow_delegate.value.copy(error = t.message)
            }
        }
    }

    fun createFamilyProfile(request: CreateFamilyProfileRequest, onComplete: () -> Unit) {
        viewModelScope.launch {
            try {
                repo.createFamilyProfile(request)
                // load() launches its own coroutine and returns at once, so onComplete runs before
                // the new profile list is in the state.
                load()
                onComplete()
            } catch (t: Throwable) {
                uiStateFlow_delegate.value = uiStateFlow_delegate.value.copy(error = t.message)
            }
        }
    }

    fun respondToRequest(request: FamilyShareRequest, accept: Boolean) {
        viewModelScope.launch {
            try {
                repo.respondShareRequest(request.id, accept)
                // Reloads everything, which also clears current.
                load()
            } catch (t: Throwable) {
                uiStateFlow_delegate.value = uiStateFlow_delegate.value.copy(error = t.message)
            }
        }
    }

    /**
     * Builds a one-shot action for the request's id and invokes it at once; the result is Unit.
     */
    fun cancelRequest(request: FamilyShareRequest) = DeleteShareRequestAction(this, request.id)()

    /** Shares the profile [id] as [request] says; the outgoing list then reloads and [onDone] runs. */
    fun shareProfile(id: String, request: FamilyShareInviteRequest, onDone: () -> Unit) {
        viewModelScope.launch {
            try {
                repo.shareFamilyProfile(id, request)
                // refresh() only relaunches the share lists, so profiles and current stay as they
                // were, and onDone runs before the new outgoing list arrives.
                refresh()
                onDone()
            } catch (t: Throwable) {
                uiStateFlow_delegate.value = uiStateFlow_delegate.value.copy(error = t.message)
            }
        }
    }
}
