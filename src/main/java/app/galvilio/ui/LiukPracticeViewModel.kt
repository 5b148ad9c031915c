/*
 * Holds the practice filter's state (mode, chapter, sign-in flag, question count and notice) and
 * keeps the available-question count in step with the chosen mode and chapter. On construction it
 * reads the sign-in flag once from the settings store and starts the first count load. Changing
 * the chapter updates state and then restarts loading, which cancels any load still in progress.
 * The factory takes the repository and settings store from the application container. The
 * repository answers each count request with a Result, which the load turns into a count or a
 * notice.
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
     * The job reads this state's mode, chapter and isCountLoading when it starts, and fills in
     * questionCount and notice when it finishes.
     */
    val mutableState = MutableStateFlow(PracticeFilterUiState(LiukPracticeMode.RANDOM, null, null, false, false, null))
    /**
     * Read-only view of the same flow, for observers.
     */
    val state: StateFlow<PracticeFilterUiState> = mutableState.asStateFlow()
    /**
     * Holds only the latest load, so that a restart can cancel it.
     */
    private var loadJob: Job? = null

    init {
        viewModelScope.launch { prefs.selectedLanguageFlow.first() }
        // Whether the modes that need an account are open (the filter's locks and DispatchingLambda 17 read it).
        viewModelScope.launch { val signedIn = prefs.isAuthenticated.first(); mutableState.update { it.copy(isAuthenticated = signedIn) } }
        // The first load starts from the initial RANDOM mode and a null chapter.
        restartLoading()
    }

    /** Cancels old availability loading and restarts for the current state. */
    fun restartLoading() {
        // Cancelling first stops an older load, for a stale mode or chapter, from running on next
        // to the new one.
        loadJob?.cancel()
        // The snapshot is taken before launch, so the job uses this mode and chapter even if state
        // changes while it runs.
        val current = mutableState.value
        loadJob = viewModelScope.launch {
            // When isCountLoading is false, the old count and notice are cleared first, so no
            // stale number shows during the load.
            if (!current.isCountLoading) {
                mutableState.update { it.copy(questionCount = null, notice = null) }
            }

            // Any mode other than the three listed falls back to the full available count.
            val countResult = when (current.mode) {
                LiukPracticeMode.RANDOM -> repo.getAvailableQuestionsCount(current.chapter)
                LiukPracticeMode.WRONG -> repo.getWrongAnswerQuestionsCount(current.chapter)
                LiukPracticeMode.MISTAKE -> repo.getMistakeQuestionsCount(current.chapter)
                else -> repo.getAvailableQuestionsCount(current.chapter)
            }

            // Updating from the latest state keeps fields changed during the load; only the count
            // and notice are written.
            mutableState.update { old ->
                if (current.isCountLoading) {
                    // With isCountLoading set, a failure becomes a count of 0 and the existing
                    // notice is left untouched.
                    old.copy(questionCount = countResult.getOrDefault(0))
                } else {
                    // Otherwise a success clears the notice, and a failure shows 0 with the
                    // exception's message, which may be null, as the notice.
                    countResult.fold(
                        onSuccess = { old.copy(questionCount = it, notice = null) },
                        onFailure = { old.copy(questionCount = 0, notice = it.message) },
                    )
                }
            }
        }
    }

    // A mode needing an account only posts a notice for a guest (DispatchingLambda 17).
    fun selectMode(mode: LiukPracticeMode) {
        app.serialization.DispatchingLambda(17, this, mode)()
    }

    fun setSelectedIndex(value: Int?) {
        // Picking the same chapter again, null to null included, changes nothing and starts no
        // reload.
        if (value == mutableState.value.chapter) return
        mutableState.update { state -> state.copy(chapter = value) }
        restartLoading()
    }
    companion object {
        /**
         * Both dependencies come from the application container; the cast fails if the application
         * is not ILRApp.
         */
        val FACTORY = viewModelFactory {
            initializer {
                LiukPracticeViewModel(
                    repo = (this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as ILRApp).container.liukRepository,
                    prefs = (this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as ILRApp).container.settingsStore,
                )
            }
        }
    }
}
