package app.profile

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.storage.dataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The notification settings kept on this device, in the app's preferences DataStore. An unset
 * value reads as on.
 */
class NotificationSettingsStore(context: Context) {

    companion object {
        val reminderEnabledKey: Preferences.Key<Boolean> = booleanPreferencesKey("notification_reminder_enabled")
        val soundEnabledKey: Preferences.Key<Boolean> = booleanPreferencesKey("notification_sound_enabled")
    }

    private val dataStore = context.applicationContext.dataStore

    val reminderEnabled: Flow<Boolean> = dataStore.data.map { it[reminderEnabledKey] ?: true }
    val soundEnabled: Flow<Boolean> = dataStore.data.map { it[soundEnabledKey] ?: true }

    suspend fun setReminderEnabled(enabled: Boolean) {
        dataStore.edit { it[reminderEnabledKey] = enabled }
    }

    suspend fun setSoundEnabled(enabled: Boolean) {
        dataStore.edit { it[soundEnabledKey] = enabled }
    }
}
