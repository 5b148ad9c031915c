package app.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * Process-wide preferences DataStore backing [SettingsStore]; the delegate creates it
 * once and returns the cached instance afterwards.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "user_preferences")

private val Context.sessionDataStore: DataStore<Preferences> by preferencesDataStore(name = "session")

/**
 * The auth repository's own local store: the signed-in session (access token and user), kept apart
 * from the settings so that log-out clears it and the settings (the language ...) stay.
 */
class SessionStore(context: Context) {
    val dataStore: DataStore<Preferences> = context.applicationContext.sessionDataStore
}
