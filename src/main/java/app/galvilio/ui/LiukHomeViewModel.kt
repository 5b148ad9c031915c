package app.galvilio.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ilr.LanguagePrefs
import app.storage.SettingsStore
import app.data.repository.DelegatingRepository
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.domain.model.LiukQuestion
import com.obberel.ilrtimer.ui.liuk.LanguageDisplayMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class LiukHomeViewModel(
    app: ILRApp,
    private val repo: DelegatingRepository,
    private val prefs: SettingsStore,
    private val categoryKey: String,
    private val lowerBound: Int?,
    private val upperBound: Int?,
) : ViewModel() {
    private val appContext: Context = app.applicationContext
    /**
     * The key "set" means no particular set, so null is passed; any other key is used as the set
     * name.
     */
    private val setName = if (categoryKey == "set") null else categoryKey

    private val _uiState = MutableStateFlow(
        LiukPracticeUiState(
            contentLang = LanguagePrefs.getContentLanguage(appContext),
            displayMode = fromStorageKey(LanguagePrefs.getDisplayMode(appContext)),
        ),
    )
    val uiState: StateFlow<LiukPracticeUiState> = _uiState.asStateFlow()
    private var loadJob: Job? = null

    init {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Reads the language captured when the state was built, so a later language change
            // does not reload this queue.
            val questions = repo.loadQuestions(setName, lowerBound, upperBound, resolveLanguageOverride())
            _uiState.update { it.copy(isLoading = false, queue = questions) }
        }
        viewModelScope.launch {
            prefs.isAuthenticated.collect { authenticated ->
                _uiState.update { it.copy(isAuthenticated = authenticated) }
            }
        }
        viewModelScope.launch {
            // Each stored display mode that is emitted replaces the mode read at construction.
            prefs.displayMode.collect { key ->
                _uiState.update { it.copy(displayMode = fromStorageKey(key)) }
            }
        }
    }

    // Content language to request, or null when it is English.
    private fun resolveLanguageOverride(): String? {
        // "en" and "en-GB" give null; "fr" is passed through unchanged.
        return _uiState.value.contentLang.takeIf { it != "en" && !it.startsWith("en-") }
    }

    fun submitAnswer() {
        val state = _uiState.value
        // With an empty queue or an index past its end, nothing is graded or counted.
        val question = state.queue.getOrNull(state.index) ?: return
        val answer = state.selected
        val answerSet = question.correctAnswerSet()
        // Needs an exact set match. A question with no correct answers is never graded correct,
        // even when nothing is selected.
        val isCorrect = answer == answerSet && answerSet.isNotEmpty()
        _uiState.update {
            it.copy(
                showResult = true,
                isCorrect = isCorrect,
                sessionAnswered = it.sessionAnswered + 1,
                sessionCorrect = it.sessionCorrect + if (isCorrect) 1 else 0,
                timerRunning = false,
            )
        }
        // Reads the auth flag from the snapshot taken above. The local tally still counts guests,
        // but only authenticated answers are sent.
        if (state.isAuthenticated) {
            // Sorting makes the order of selection irrelevant: picking C then A gives "AC".
            val response = answer.sorted().joinToString("")
            viewModelScope.launch { repo.submitAnswer(question, response) }
        }
    }

    fun skipIfUnanswered(onNothingAnswered: () -> Unit) {
        val state = _uiState.value
        // With nothing answered, only the callback runs and the state is left as it is.
        if (state.sessionAnswered == 0) {
            // Nothing answered yet.
            onNothingAnswered()
            return
        }
        // Show results without grading.
        _uiState.update { it.copy(timerRunning = false, showSummary = true) }
    }

    fun updateQuestion(question: LiukQuestion) {
        // Swaps matching entries in place, so queue order and the current index stay valid. An
        // unknown id leaves the queue unchanged.
        _uiState.update { current ->
            current.copy(queue = current.queue.map { if (it.id == question.id) question else it })
        }
    }

}
