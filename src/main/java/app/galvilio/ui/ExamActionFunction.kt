/*
 * Wraps one of five screen actions as a no-argument function object, so it can be passed wherever
 * a plain callback is expected. For kinds 0 to 2, receiver is cast to LiukHomeViewModel; for kinds
 * 3 and 4, it is cast to LiukReviewViewModel. Each branch reads uiState.value or changes it
 * through update, and always returns Unit. A kind outside 0 to 4 does nothing, and a receiver of
 * the wrong type makes the cast throw ClassCastException.
 */
package app.galvilio.ui

import android.os.Build
import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Bound no-argument action; [kind] selects the action and the type of [receiver]. */
class ExamActionFunction(val kind: Int, val receiver: Any?) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            // Next question, or finish the session after the last one
            0 -> {
                val vm = receiver as LiukHomeViewModel
                val s = vm.uiState.value
                // Advancing is allowed only after the answer is revealed; while showResult is
                // false, the call is ignored.
                if (!s.showResult) return Unit
                val nextIndex = s.index + 1
                // Example: with 10 questions and index 9, nextIndex 10 is not below the size, so
                // the else branch restarts the session.
                if (nextIndex < s.queue.size) {
                    vm.uiState.update {
                        // All per-question state is reset together: the selection is cleared, the
                        // result is hidden, and the timer goes back to zero and runs again.
                        it.copy(
                            index = nextIndex, selected = emptySet(),
                            showResult = false, isCorrect = false, timerSeconds = 0, timerRunning = true,
                        )
                    }
                } else {
                    // The ids are taken from the current queue in order and passed to startSession
                    // in a coroutine on viewModelScope.
                    val queueIds = vm.uiState.value.queue.map { it.id }
                    vm.viewModelScope.launch { vm.startSession(queueIds, false) }
                }
                return Unit
            }
            // Toggle the favourite flag of the current question
            1 -> {
                val vm = receiver as LiukHomeViewModel
                val s = vm.uiState.value
                // If there is no question at index, such as with an empty queue, nothing happens.
                val current = s.queue.getOrNull(s.index) ?: return Unit
                if (!s.isAuthenticated) {
                    // Unauthenticated users get a notice instead, and the favourite flag is left
                    // unchanged.
                    vm.uiState.update { it.copy(notice = "\u767b\u5f55\u540e\u624d\u80fd\u6536\u85cf\u9898\u76ee") }
                    return Unit
                }
                val newValue = !current.isFavorite
                // The local question is replaced with the toggled copy before the repository call
                // is launched; that call gets the id and a map holding the same new value under
                // "isFavorite".
                vm.updateQuestion(current.copy(isFavorite = newValue))
                vm.viewModelScope.launch { vm.repository.toggleFavorite(current.id, newValue.let { mapOf("isFavorite" to it) }) }
                return Unit
            }
            // Pause or resume the timer
            2 -> {
                val vm = receiver as LiukHomeViewModel
                vm.uiState.update {
                    it.copy(timerRunning = !it.timerRunning)
                }
                return Unit
            }
            // Previous review item, never below the first one
            3 -> {
                val vm = receiver as LiukReviewViewModel
                // A null selectedIndex stays null, and index 0 stays 0 because of coerceAtLeast.
                vm.uiState.update { s ->
                    s.copy(selectedIndex = s.selectedIndex?.let { (it - 1).coerceAtLeast(0) })
                }
                return Unit
            }
            // Next review item, loading the next page after the last one
            4 -> {
                val vm = receiver as LiukReviewViewModel
                val s = vm.uiState.value
                // With no selected item, moving forward does nothing.
                val currentIdx = s.selectedIndex ?: return Unit
                val nextIdx = currentIdx + 1
                if (nextIdx < s.items.size) {
                    vm.uiState.update {
                        it.copy(selectedIndex = nextIdx)
                    }
                } else if (s.page < s.totalPages) {
                    vm.loadingMore = true
                    vm.loadReviews(false)
                }
                return Unit
            }
        }
        return Unit
    }
}
