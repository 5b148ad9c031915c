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
