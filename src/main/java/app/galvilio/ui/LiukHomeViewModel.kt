package app.galvilio.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ilr.LanguagePrefs
import app.storage.SettingsStore
import app.data.repository.DelegatingRepository
import app.ui.coroutines.CallbackAdapter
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
    val repository: DelegatingRepository,
    private val prefs: SettingsStore,
    internal val categoryKey: String,
    internal val lowerBound: Int?,
    internal val upperBound: Int?,
) : ViewModel() {
    val appContext: Context = app.applicationContext
    /**
     * The key "set" means no particular set, so null is passed; any other key is used as the set
     * name.
     */
    internal val setName = if (categoryKey == "set") null else categoryKey

    private val _uiState = MutableStateFlow(
        LiukPracticeUiState(
            contentLang = LanguagePrefs.getContentLanguage(appContext),
            displayMode = fromStorageKey(LanguagePrefs.getDisplayMode(appContext)),
        ),
    )
    val uiState: MutableStateFlow<LiukPracticeUiState> = _uiState
    // The same flow under the name the notice timer (SuspendTask kind 2) writes it.
    val mutableState: MutableStateFlow<LiukPracticeUiState> get() = _uiState
    private var loadJob: Job? = null

    init {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Reads the language captured when the state was built, so a later language change
            // does not reload this queue.
            val questions = repository.loadQuestions(setName, lowerBound, upperBound, resolveLanguageOverride())
            _uiState.update { it.copy(isLoading = false, queue = questions, timerRunning = true) }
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
    internal fun resolveLanguageOverride(): String? {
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
            viewModelScope.launch { repository.submitAnswer(question, response) }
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

    // A new round over the given questions of the queue, in the order given, from the first one.
    fun startSession(questionIds: List<Int>, shuffle: Boolean) {
        _uiState.update { current ->
            val round = questionIds.mapNotNull { id -> current.queue.find { it.id == id } }
            current.copy(
                queue = if (shuffle) round.shuffled() else round, index = 0, selected = emptySet(),
                showResult = false, isCorrect = false, timerSeconds = 0, timerRunning = true,
            )
        }
    }

    // The practice view's actions under the names LiukPracticeContent gives them, each handing on
    // to its body: the option pick (CallbackAdapter kind 8), next, favourite and timer
    // (ExamActionFunction kinds 0, 1 and 2).
    fun selectOption(key: String) {
        CallbackAdapter(1, this, LiukHomeViewModel::class.java, "selectOption", "selectOption(Ljava/lang/String;)V", 0, 8).invoke(key)
    }

    fun next() {
        ExamActionFunction(0, this).invoke()
    }

    fun toggleFavorite() {
        ExamActionFunction(1, this).invoke()
    }

    fun toggleTimer() {
        ExamActionFunction(2, this).invoke()
    }

    // The chosen mode is kept for the next session and shown at once.
    fun setDisplayMode(mode: LanguageDisplayMode) {
        LanguagePrefs.setDisplayMode(appContext, mode.storageKey)
        _uiState.update { it.copy(displayMode = mode) }
    }

    fun updateQuestion(question: LiukQuestion) {
        // Swaps matching entries in place, so queue order and the current index stay valid. An
        // unknown id leaves the queue unchanged.
        _uiState.update { current ->
            current.copy(queue = current.queue.map { if (it.id == question.id) question else it })
        }
    }

}

// The names the practice screen's pieces give this view model (LiukPracticeContent, SuspendTask kind 2).
typealias LiukQuizViewModel = LiukHomeViewModel
typealias ExamViewModel = LiukHomeViewModel
