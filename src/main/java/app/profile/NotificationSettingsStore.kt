package app.profile

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.ralvanix.IlrRemoteRepository
import com.obberel.ilrtimer.data.network.NotificationPreferences
import ui.profile.NotificationPreferencesSync

/**
 * The notification settings the server keeps for the account, loaded and saved through
 * [NotificationPreferencesSync]: the reminder switch is the e-mail channel, the sound switch the push channel. An
 * unset value reads as on.
 */
class NotificationSettingsStore(private val repository: IlrRemoteRepository) {
    private val preferences = mutableStateOf<NotificationPreferences?>(null)
    private val saving = mutableStateOf(false)

    val reminderEnabled: Boolean get() = preferences.value?.emailEnabled ?: true
    val soundEnabled: Boolean get() = preferences.value?.pushEnabled ?: true

    /** Loads the server's preferences; [loaded] turns true once they are in. */
    suspend fun load(loaded: MutableState<Boolean>) = NotificationPreferencesSync(0, repository, preferences, loaded)()

    suspend fun save(reminderEnabled: Boolean, soundEnabled: Boolean) {
        preferences.value = (preferences.value ?: NotificationPreferences())
            .copy(emailEnabled = reminderEnabled, pushEnabled = soundEnabled)
        saving.value = true
        NotificationPreferencesSync(1, repository, preferences, saving)()
    }
}
