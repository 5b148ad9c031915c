package app.data.repository

import androidx.compose.runtime.MutableState
import app.galvilio.ui.LiukHomeViewModel
import app.galvilio.ui.LiukMockUiState
import app.galvilio.ui.MockExamViewModel
import app.state.MainViewModel
import calculator.model.VisaRecord
import com.obberel.ilrtimer.ui.auth.AuthViewModel
import com.obberel.ilrtimer.ui.auth.GoogleIdTokenFetcher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Coroutine block launched by the visa picker, the mock exam's hand-in, the Life in the UK language
 * dialog and the Google sign-in button: saves the chosen visa record (6), hands the mock exam in
 * (10), re-fetches the queued questions in the new content language (11), or signs in with a Google
 * ID token (13). The continuation argument of each constructor is the one the callers hand in
 * (always null).
 */
class ExportSuspendTask private constructor(
    private val kind: Int,
    private val owner: Any?,
    private val subject: Any?,
    private val argument: Any?,
    private val state: MutableState<Any?>?,
) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: MainViewModel, record: VisaRecord, continuation: Continuation<*>?, kind: Int) :
        this(kind, viewModel, record, null, null)

    constructor(state: LiukMockUiState, viewModel: MockExamViewModel, examId: String, continuation: Continuation<*>?, kind: Int) :
        this(kind, viewModel, state, examId, null)

    constructor(viewModel: LiukHomeViewModel, ids: List<Int>, code: String, continuation: Continuation<*>?, kind: Int) :
        this(kind, viewModel, ids, code, null)

    constructor(
        viewModel: AuthViewModel,
        fetcher: GoogleIdTokenFetcher,
        webClientId: String,
        errorMessage: MutableState<Any?>,
        continuation: Continuation<*>?,
        kind: Int,
    ) : this(kind, viewModel, fetcher, webClientId, errorMessage)

    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            6 -> {
                // Saved with the records, then the list is read back into the state.
                val viewModel = owner as MainViewModel
                viewModel.ilrRepo.saveVisaRecord(subject as VisaRecord)
                viewModel.mutableState.value = viewModel.mutableState.value.copy(
                    savedVisaRecords = viewModel.ilrRepo.getVisaRecords()
                )
            }
            10 -> {
                // The time taken is the part of the limit used up when the exam is handed in.
                val viewModel = owner as MockExamViewModel
                val state = subject as LiukMockUiState
                val examId = argument as String
                runCatching { viewModel.getRepo().completeMock(examId, state.timeLimitSeconds - state.remainingSeconds) }
                    .onSuccess { viewModel.getUiState().update { it.copy(submitting = false, completedExamId = examId) } }
                    .onFailure { e -> viewModel.getUiState().update { it.copy(submitting = false, error = e.message) } }
            }
            11 -> {
                // The queued questions again, in the chosen language, each swapped in place.
                val viewModel = owner as LiukHomeViewModel
                val ids = subject as List<Int>
                val questions = runCatching {
                    viewModel.repository.fetchQuestionsByIds(ids, argument as String)
                }.getOrNull() ?: return
                questions.forEach { viewModel.updateQuestion(it) }
            }
            else -> {
                // As the sign-in screen's own Google button: a failure's message goes to the state.
                val viewModel = owner as AuthViewModel
                val fetcher = subject as GoogleIdTokenFetcher
                runCatching { fetcher.fetchGoogleIdToken(argument as String).getOrThrow() }
                    .onSuccess { viewModel.signInWithGoogle(it) }
                    .onFailure { state!!.value = it.message }
            }
        }
    }
}
