package app.storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.ilr.LanguagePrefs
import app.ilr.parseDate
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.domain.model.AppLanguage
import com.obberel.ilrtimer.domain.model.User
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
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
        // The names the main view model writes them under.
        val LANGUAGE_KEY: Preferences.Key<String> get() = appLanguageKey
        val LANGUAGE_SELECTED_KEY: Preferences.Key<Boolean> get() = hasCompletedLanguageSelectionKey
        val FLAG_KEY: Preferences.Key<Boolean> get() = autoAddTravelToCountdownKey
        val locationDetectionEnabledKey: Preferences.Key<Boolean> =
            booleanPreferencesKey("location_detection_enabled")
        val ilrGrantDateKey: Preferences.Key<String> =
            stringPreferencesKey("ilr_grant_date")
        val isSpouseOfBritishKey: Preferences.Key<Boolean> =
            booleanPreferencesKey("is_spouse_of_british")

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
        // The names CountryDetector writes them under.
        val LAST_COUNTRY: Preferences.Key<String> get() = lastCountryCodeKey
        val TRAVEL_COUNTRY: Preferences.Key<String> get() = pendingExitCountryKey

        /** The id of the calculation the home's countdown follows (SyncCoroutine). */
        val COUNTDOWN_CALCULATION_KEY: Preferences.Key<String> =
            stringPreferencesKey("countdown_calculation_id")
        /** When the trip under way began, in epoch milliseconds (CountryDetector). */
        val TRAVEL_START_MILLIS: Preferences.Key<Long> =
            longPreferencesKey("loc_travel_start_millis")
    }

    /**
     * Taken from the application context, so every SettingsStore shares the single instance the
     * delegate creates.
     */
    val dataStore: DataStore<Preferences> = app.applicationContext.dataStore

    /** The signed-in session (access token, user) in a store of its own, which log-out clears. */
    val localStore = SessionStore(app)

    // One mapped flow per stored value, each built once from the store's data flow.
    val accessToken: Flow<String?> = localStore.dataStore.data.map { it[accessTokenKey] }
    val userJson: Flow<String?> = localStore.dataStore.data.map { it[userJsonKey] }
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

    // The names callers read, each handing on to the flow above; an unset flag reads as the
    // default AppUiState starts with.
    val dataFlowSlot1: Flow<String?> get() = accessToken
    val language: Flow<String?> get() = appLanguage
    val selectedLanguageFlow: Flow<String?> get() = appLanguage
    val autoAddTravelToCountdownFlow: Flow<Boolean> = autoAddTravelToCountdown.map { it ?: true }
    val hasCompletedLanguageSelectionFlow: Flow<Boolean> = hasCompletedLanguageSelection.map { it ?: false }
    val locationDetectionEnabledFlow: Flow<Boolean> = locationDetectionEnabled.map { it ?: false }
    val lastKnownCountryCodeFlow: Flow<String?> get() = lastCountryCode
    val travelCountry: Flow<String?> get() = pendingExitCountry
    val countdownCalculationId: Flow<String?> = dataStore.data.map { it[COUNTDOWN_CALCULATION_KEY] }
    val travelStartMillis: Flow<Long?> = dataStore.data.map { it[TRAVEL_START_MILLIS] }
    val ilrGrantDateFlow = dataStore.data.map { parseDate(it[ilrGrantDateKey]) }
    val isSpouseOfBritishFlow: Flow<Boolean> = dataStore.data.map { it[isSpouseOfBritishKey] ?: false }

    /** An unknown or unset code reads as Chinese. */
    val languageFlow: Flow<AppLanguage> = appLanguage.map { code ->
        AppLanguage.entries.firstOrNull { it.code.equals(code, ignoreCase = true) } ?: AppLanguage.Chinese
    }
    val isAuthenticated: Flow<Boolean> = accessToken.map { !it.isNullOrEmpty() }
    val displayMode: Flow<String> = flow { emit(LanguagePrefs.getDisplayMode(app)) }

    private val userAdapter = Moshi.Builder().build().adapter(User::class.java)

    /** The signed-in user's id, or null when signed out or the stored user cannot be read. */
    fun getMainUserIdFlow(): Flow<String?> =
        userJson.map { json -> json?.let { runCatching { userAdapter.fromJson(it)?.id }.getOrNull() } }

    suspend fun saveAccessToken(token: String) {
        localStore.dataStore.edit { it[accessTokenKey] = token }
    }

    suspend fun saveUserJson(json: String) {
        localStore.dataStore.edit { it[userJsonKey] = json }
    }

    suspend fun setPinnedCalculationId(id: Int?) {
        dataStore.edit { if (id == null) it.remove(pinnedCalculationIdKey) else it[pinnedCalculationIdKey] = id }
    }
}
