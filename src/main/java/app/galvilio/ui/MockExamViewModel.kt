/*
 * Runs one timed mock exam. On construction it asks the repository to start a mock, stores the
 * sorted questions with the returned time limit and pass mark, and starts a countdown that ticks
 * once a second and hands the exam in at zero. Time spent on each question is tracked by adding
 * the span since startTimeMillis to questionTimes whenever the page changes. The state flow,
 * repository and context are exposed so that actions outside the class can read and update them.
 */
package app.galvilio.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.repository.DelegatingRepository
import app.data.repository.ExportSuspendTask
import app.ilr.LanguagePrefs
import com.obberel.ilrtimer.ILRApp
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class MockExamViewModel(
    app: ILRApp,
    private val repo: DelegatingRepository,
    private val examId: Int?,
) : ViewModel() {

    private val appContext = app.applicationContext
    /**
     * These are defaults until loading finishes: the 2700 seconds and pass mark 18 are replaced by
     * the repository's values, and remainingSeconds stays 0 until then.
     */
    private val uiState = MutableStateFlow(
        LiukMockUiState(
            isLoading = true,
            error = null,
            examId = null,
            questions = emptyList(),
            answers = emptyMap(),
            currentPage = 0,
            remainingSeconds = 0,
            timeLimitSeconds = 2700,
            passMark = 18,
            submitting = false,
            completedExamId = null,
            showSubmitConfirm = false,
            showExitConfirm = false,
            contentLang = LanguagePrefs.getContentLanguage(appContext),
            displayMode = fromStorageKey(LanguagePrefs.getDisplayMode(appContext)),
        ),
    )

    val uiStateFlow: StateFlow<LiukMockUiState> = uiState.asStateFlow()

    // The private members as the exam's actions outside this class read them (MockExamActions,
    // the option toggle, the display mode, the answer upload and the hand-in).
    fun getUiState(): MutableStateFlow<LiukMockUiState> = uiState

    fun getRepo(): DelegatingRepository = repo

    fun getAppContext(): Context = appContext

    private var loadJob: Job? = null
    /**
     * Start of the current page's running time slice, reset when the exam loads and on each page
     * change.
     */
    private var startTimeMillis = System.currentTimeMillis()
    /**
     * Milliseconds already booked per question id, not counting the running slice.
     */
    private val questionTimes = mutableMapOf<Int, Long>()

    init {
        viewModelScope.launch {
            uiState.update { it.copy(isLoading = true, error = null) }
            runCatching {
                // English content is requested without a language code
                val lang = uiState.value.contentLang.takeIf {
                    // Both "en" and "en-GB" become null here, while any other code is passed on as
                    // it is.
                    it != "en" && !it.startsWith("en-")
                }
                repo.startMock(lang, examId)
            }.onSuccess { data ->
                val sorted = data.questions.sortedWith(QuestionComparator(1))
                uiState.update {
                    it.copy(
                        isLoading = false,
                        examId = data.examId,
                        questions = sorted,
                        remainingSeconds = data.timeLimitSeconds,
                        timeLimitSeconds = data.timeLimitSeconds,
                        passMark = data.passMark,
                    )
                }
                startTimeMillis = System.currentTimeMillis()
                // Cancels any earlier countdown so that only one ticks at a time.
                loadJob?.cancel()
                // Countdown: one tick per second, submits automatically when time runs out
                loadJob = viewModelScope.launch {
                    while (isActive) {
                        delay(1000)
                        val state = uiState.value
                        // Ticks are skipped, not counted, while a hand-in is running or done, so
                        // the clock freezes.
                        if (state.completedExamId != null || state.submitting) continue
                        // Clamped at zero, so from 1 the next tick gives 0, which triggers the
                        // hand-in once before the loop breaks.
                        val next = (state.remainingSeconds - 1).coerceAtLeast(0)
                        uiState.update { current -> current.copy(remainingSeconds = next) }
                        if (next == 0) {
                            submitExam()
                            break
                        }
                    }
                }
            }.onFailure { e ->
                uiState.update { it.copy(isLoading = false, error = e.message ?: "无法开始模拟考试") }
            }
        }
    }

    // Seconds spent on a question, counting the running time if it is on the current page
    fun elapsedSeconds(questionId: Int): Int {
        val state = uiState.value
        val current = state.questions.getOrNull(state.currentPage)
        // Only the question on the current page adds the running slice. For example, 30000 ms
        // booked plus 12500 ms running gives 42 seconds, because the division truncates.
        val slice = if (current?.id == questionId) {
            System.currentTimeMillis() - startTimeMillis
        } else 0L
        return ((questionTimes[questionId] ?: 0L) + slice).let { ((  it) / 1000).toInt() }
    }

    // Moves to [page], booking the time spent on the page left to its question.
    fun setCurrentPage(page: Int) {
        val state = uiState.value
        // Returning early means the running slice is neither booked nor restarted when the page
        // does not change.
        if (page == state.currentPage) return
        val now = System.currentTimeMillis()
        // The page index is used as the question index; if it is out of range, nothing is booked
        // but the clock still restarts.
        state.questions.getOrNull(state.currentPage)?.let { questionTimes[it.id] = (questionTimes[it.id] ?: 0L) + now - startTimeMillis }
        startTimeMillis = now
        uiState.update { it.copy(currentPage = page) }
    }

    fun submitExam() {
        val state = uiState.value
        // Without an exam id from a successful load there is nothing to hand in.
        val examId = state.examId ?: return
        // Stops a second hand-in when the countdown and the user both trigger one.
        if (state.submitting || state.completedExamId != null) return

        uiState.update { it.copy(submitting = true) }
        viewModelScope.launch(block = ExportSuspendTask(state, this@MockExamViewModel, examId, null, 10))
    }

    fun showExitConfirm() = uiState.update { it.copy(showExitConfirm = true) }

    fun dismissExitConfirm() = uiState.update { it.copy(showExitConfirm = false) }

    fun dismissSubmitConfirm() = uiState.update { it.copy(showSubmitConfirm = false) }

}

// SortComparator under the name the view model sorts the exam's questions with (variant 1: by order).
typealias QuestionComparator = SortComparator
