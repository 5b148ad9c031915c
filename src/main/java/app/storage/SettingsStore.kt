package app.storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.obberel.ilrtimer.ILRApp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Typed access to the app's preferences DataStore: the preference keys plus one
 * flow per stored value.
 */
class SettingsStore(app: ILRApp) {

    /**
     * The key name strings are what is stored on disk. Renaming one makes values saved under the
     * old name unreadable, and the matching flow then emits null.
     */
    companion object {
        val accessTokenKey: Preferences.Key<String> =
            stringPreferencesKey("access_token")
        val userJsonKey: Preferences.Key<String> =
            stringPreferencesKey("user_json")
        val appLanguageKey: Preferences.Key<String> =
            stringPreferencesKey("app_language")
        val pinnedCalculationIdKey: Preferences.Key<Int> =
            intPreferencesKey("pinned_calculation_id")
        val autoAddTravelToCountdownKey: Preferences.Key<Boolean> =
            booleanPreferencesKey("auto_add_travel_to_countdown")
        val hasCompletedLanguageSelectionKey: Preferences.Key<Boolean> =
            booleanPreferencesKey("has_completed_language_selection")
        val locationDetectionEnabledKey: Preferences.Key<Boolean> =
            booleanPreferencesKey("location_detection_enabled")

        // Location-detection state: the last seen country and a pending exit.
        val lastCountryCodeKey: Preferences.Key<String> =
            stringPreferencesKey("loc_last_country_code")
        /**
         * The exit date and country are separate keys. A reader sees them as a consistent pair
         * only if both are written in the same edit.
         */
        val pendingExitDateKey: Preferences.Key<String> =
            stringPreferencesKey("loc_pending_exit_date")
        val pendingExitCountryKey: Preferences.Key<String> =
            stringPreferencesKey("loc_pending_exit_country")
    }

    /**
     * Taken from the application context, so every SettingsStore shares the single instance the
     * delegate creates.
     */
    private val dataStore: DataStore<Preferences> = app.applicationContext.dataStore

    // One mapped flow per stored value, each built once from the store's data flow.
    val accessToken: Flow<String?> = dataStore.data.map { it[accessTokenKey] }
    val userJson: Flow<String?> = dataStore.data.map { it[userJsonKey] }
    val appLanguage: Flow<String?> = dataStore.data.map { it[appLanguageKey] }
    /**
     * Null means no calculation is pinned.
     */
    val pinnedCalculationId: Flow<Int?> = dataStore.data.map { it[pinnedCalculationIdKey] }
    /**
     * Null means never set. Callers pick the default, so the three boolean flows may each fall
     * back differently.
     */
    val autoAddTravelToCountdown: Flow<Boolean?> = dataStore.data.map { it[autoAddTravelToCountdownKey] }
    val hasCompletedLanguageSelection: Flow<Boolean?> = dataStore.data.map { it[hasCompletedLanguageSelectionKey] }
    val locationDetectionEnabled: Flow<Boolean?> = dataStore.data.map { it[locationDetectionEnabledKey] }
    val lastCountryCode: Flow<String?> = dataStore.data.map { it[lastCountryCodeKey] }
    val pendingExitDate: Flow<String?> = dataStore.data.map { it[pendingExitDateKey] }
    val pendingExitCountry: Flow<String?> = dataStore.data.map { it[pendingExitCountryKey] }
}
