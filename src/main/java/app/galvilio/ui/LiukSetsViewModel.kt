/*
 * Loads the question sets from the repository into a StateFlow that the sets screen collects.
 * refresh launches in viewModelScope, marks loading and clears the error, then waits for loadSets
 * and stores its result. loadSets writes a failure's message into the state itself. The factory
 * builds the view model from the application's container.
 */
package app.galvilio.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.data.repository.DelegatingRepository
import app.storage.SettingsStore
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.domain.model.LiukSetProgress
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LiukSetsViewModel(
    private val repo: DelegatingRepository,
    private val prefs: SettingsStore,
) : ViewModel() {

    private val _uiState = MutableStateFlow(LiukSetsUiState(true, null, emptyList(), false))
    val uiState: StateFlow<LiukSetsUiState> = _uiState.asStateFlow()

    fun refresh() {
        viewModelScope.launch {
            // Clearing the error first removes any message from an earlier refresh; loadSets sets
            // it again only if this fetch fails.
            _uiState.update { it.copy(isLoading = true, error = null) }
            val sets = loadSets()
            // copy changes only isLoading and sets, so the error that loadSets may have just
            // written is kept.
            _uiState.update { it.copy(isLoading = false, sets = sets) }
        }
    }

    private suspend fun loadSets(): List<LiukSetProgress> {
        // Each set with the user's progress. A failure gives an empty list, and its message goes to
        // the error card.
        return runCatching {
            repo.fetchSets()
        }.onFailure { e -> _uiState.update { it.copy(error = e.message) } }.getOrNull() ?: emptyList()
    }

    companion object {
        val factory = viewModelFactory {
            initializer {
                val app = this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as ILRApp
                LiukSetsViewModel(
                    repo = app.container.liukRepository,
                    prefs = app.container.settingsStore,
                )
            }
        }
    }
}
