/*
 * Reads or writes notification preferences through the remote repository and puts the results into
 * two Compose state holders that the caller shares and observes.
 */
package ui.profile

import androidx.compose.runtime.MutableState
import app.ralvanix.IlrRemoteRepository
import com.obberel.ilrtimer.data.network.NotificationPreferences

// kind 0 loads the preferences; any other kind saves the current ones.
class NotificationPreferencesSync(
    private val kind: Int,
    private val repository: IlrRemoteRepository,
    private val preferencesState: MutableState<NotificationPreferences?>,
    private val savingState: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        if (kind == 0) {
            preferencesState.value = repository.getNotificationPreferences()
            savingState.value = true
            return
        }
        // A failed save, or a null current value that makes the cast throw inside runCatching, is
        // swallowed, so preferencesState keeps its earlier value.
        runCatching {
            preferencesState.value = repository.updateNotificationPreferences(
                preferencesState.value as NotificationPreferences,
            )
        }
        // This runs after both success and failure, so savingState ends false either way.
        savingState.value = false
    }
}
