package app.galvilio.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.data.repository.DelegatingRepository
import app.storage.SettingsStore
import com.obberel.ilrtimer.ui.liuk.LiukPracticeMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LiukPracticeViewModel(
    private val repo: DelegatingRepository,
    private val prefs: SettingsStore,
) : ViewModel() {

    /**
     * The job reads this state's mode, chapter and startCooldown when it starts, and fills in
     * availableCount and error when it finishes.
     */
    private val _state = MutableStateFlow(PracticeFilterUiState(LiukPracticeMode.RANDOM, null, null, false, false, null))
    val state: StateFlow<PracticeFilterUiState> = _state.asStateFlow()
    private var loadJob: Job? = null

    init {
        viewModelScope.launch { prefs.selectedLanguageFlow.first() }
        restartLoading()
    }

    /** Cancels old availability loading and restarts for the current state. */
    fun restartLoading() {
        // Cancelling the previous job keeps a slower, older count from overwriting the result for
        // the newer chapter or mode.
        loadJob?.cancel()
        // This is a snapshot, so the job uses the mode and chapter from this call even if state
        // changes while it runs.
        val current = _state.value
        loadJob = viewModelScope.launch {
            // During cooldown the previous count and error stay visible until the new count
            // arrives.
            if (!current.startCooldown) {
                _state.update { it.copy(availableCount = null, error = null) }
            }

            val countResult = when (current.mode) {
                LiukPracticeMode.RANDOM -> repo.getAvailableQuestionsCount(current.chapter)
                LiukPracticeMode.WRONG -> repo.getWrongAnswerQuestionsCount(current.chapter)
                LiukPracticeMode.MISTAKE -> repo.getMistakeQuestionsCount(current.chapter)
            }

            _state.update { old ->
                if (current.startCooldown) {
                    // During cooldown a failed count shows as 0 and no error message is set.
                    old.copy(availableCount = countResult.getOrDefault(0))
                } else {
                    countResult.fold(
                        onSuccess = { old.copy(availableCount = it, error = null) },
                        onFailure = { old.copy(availableCount = 0, error = it.message) },
                    )
                }
            }
        }
    }

    fun setSelectedIndex(value: Int?) {
        // A null chapter is a real choice and is passed to the repository. Picking the chapter
        // already selected does not reload.
        if (value == _state.value.chapter) return
        _state.update { state -> state.copy(chapter = value) }
        restartLoading()
    }
    companion object {
        val FACTORY = viewModelFactory {
            initializer {
                LiukPracticeViewModel(
                    repo = LiukApp.determinate.repository,
                    prefs = LiukApp.determinate.prefs,
                )
            }
        }
    }
}
