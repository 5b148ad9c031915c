/*
 * Loads a practice session into the view model's shared uiState flow and drives its per-second
 * timer. loadPracticeSession marks loading, applies fallback totals and languages from the meta,
 * launches an exact-count fetch in a child coroutine, then fetches the first ten questions and
 * sets the timer running. runTimer ticks while its coroutine is active and advances counters only
 * while timerRunning is true.
 */
package app.galvilio.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext

internal suspend fun CoroutineScope.loadPracticeSession(viewModel: LiukHomeViewModel) {
    val setName = viewModel.setName
    val upperBound = viewModel.upperBound
    val state = viewModel.uiState

    state.update { s ->
        s.copy(isLoading = true, error = null)
    }

    // Fetch the meta once up front: it yields fallback totals (set total / chapter
    // count) and the available languages. The exact count is filled in below without
    // blocking the first questions.
    val meta = runCatching { viewModel.repository.fetchMeta() }.getOrNull()
    // A failed meta fetch is swallowed, so totals and languages keep their previous values.
    meta?.let {
        val lo = viewModel.lowerBound
        val cat = viewModel.categoryKey
        // Example: upperBound 3 takes set 3's count; a missing set gives 0, which leaves
        // totalAvailable unchanged.
        val fallback = when {
            upperBound != null -> it.sets.find { s -> s.setNo == upperBound }?.count ?: 0
            lo != null -> it.chapters.find { c -> c.chapter == lo }?.count ?: 0
            cat == "random" || cat == "sequential" || cat == "unseenOnly" -> it.totalQuestions
            else -> 0
        }
        state.update { s ->
            s.copy(
                totalAvailable = if (fallback > 0) fallback else s.totalAvailable,
                availableLanguages = it.availableLanguages
            )
        }
    }

    // Fetch the exact count concurrently so it never delays the first questions.
    if (setName != null && setName != "random" && setName != "sequential") {
        // Runs in the receiver scope, so it can finish after the first batch and overwrite
        // totalAvailable then; zero or failed counts are dropped.
        launch {
            runCatching {
                viewModel.repository.fetchCount(
                    viewModel.lowerBound, viewModel.upperBound, viewModel.setName
                )
            }
                .getOrNull()?.takeIf { it > 0 }?.let { count ->
                    state.update { it.copy(totalAvailable = count) }
                }
        }
    }

    // Fetch the first batch of questions.
    runCatching {
        viewModel.repository.fetchQuestions(
            10, viewModel.lowerBound, viewModel.upperBound, viewModel.setName, language = viewModel.resolveLanguageOverride()
        )
    }.onSuccess { qs ->
        if (qs.isEmpty()) {
            // An empty first batch ends the session as finished, not as an error.
            state.update { it.copy(isLoading = false, finished = true) }
        } else {
            // maxOf keeps the total at least the batch size, e.g. fallback 0 with 10 questions
            // gives 10.
            state.update {
                it.copy(
                    isLoading = false, queue = qs, index = 0, totalAvailable = maxOf(it.totalAvailable, qs.size), timerSeconds = 0, timerRunning = true
                )
            }
        }
    }.onFailure { e ->
        state.update { it.copy(isLoading = false, error = e.message ?: "加载题目失败") }
    }
}

internal suspend fun runTimer(viewModel: LiukHomeViewModel) {
    val state = viewModel.uiState

    while (coroutineContext.isActive) {
        // Pausing only skips increments, so timerSeconds and sessionSeconds always advance
        // together.
        kotlinx.coroutines.delay(1000)
        if (state.value.timerRunning) {
            state.update { s -> s.copy(timerSeconds = s.timerSeconds + 1, sessionSeconds = s.sessionSeconds + 1) }
        }
    }
}
