package app.galvilio.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.repository.DelegatingRepository
import app.storage.SettingsStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The Life in the UK home: chapters and sets from the meta, and for a signed-in user the stats and
 * the recent mock exams. Signing in or out loads it again, and so does the home when it is shown.
 */
class SetsViewModel(
    private val repo: DelegatingRepository,
    private val prefs: SettingsStore,
) : ViewModel() {

    private val _uiState = MutableStateFlow(LiukHomeUiState(true, null, null, emptyList(), false, null))
    val uiState: StateFlow<LiukHomeUiState> = _uiState.asStateFlow()

    private var refreshGeneration = 0

    init {
        viewModelScope.launch {
            prefs.isAuthenticated.collect { authenticated ->
                _uiState.update { it.copy(isAuthenticated = authenticated) }
                refresh()
            }
        }
    }

    fun refresh() {
        val generation = ++refreshGeneration
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, error = null) }
            val meta = runCatching { repo.fetchMeta() }
            // A guest has no stats or exams of their own.
            val signedIn = _uiState.value.isAuthenticated
            val stats = if (signedIn) runCatching { repo.fetchStats() }.getOrNull() else null
            val exams = if (signedIn) runCatching { repo.fetchMockHistory() }.getOrDefault(emptyList()) else emptyList()
            // A newer load has been started since this one; its result takes the place of this one.
            if (generation != refreshGeneration) return@launch
            // An exam left without handing it in is no result: only handed-in exams are listed.
            _uiState.update {
                it.copy(
                    isLoading = false,
                    meta = meta.getOrNull() ?: it.meta,
                    stats = stats,
                    recentExams = exams.filter { it.completedAt != null },
                    error = meta.exceptionOrNull()?.message,
                )
            }
        }
    }
}
