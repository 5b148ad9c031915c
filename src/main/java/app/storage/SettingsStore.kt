package app.storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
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
class SettingsStore(private val app: ILRApp = ILRApp.instance) {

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
        val pinnedCalculationIdKey: Preferences.Key<String> =
            stringPreferencesKey("pinned_calculation_id")
        val autoAddTravelToCountdownKey: Preferences.Key<Boolean> =
            booleanPreferencesKey("auto_add_travel_to_countdown")
        val hasCompletedLanguageSelectionKey: Preferences.Key<Boolean> =
            booleanPreferencesKey("has_completed_language_selection")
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
        val pendingExitDateKey: Preferences.Key<Long> =
            longPreferencesKey("loc_pending_exit_date")
        val pendingExitCountryKey: Preferences.Key<String> =
            stringPreferencesKey("loc_pending_exit_country")
    }

    /**
     * Taken from the application context, so every SettingsStore shares the single instance the
     * delegate creates.
     */
    val dataStore: DataStore<Preferences> = app.applicationContext.dataStore

    // One mapped flow per stored value, each built once from the store's data flow.
    /** The access token. */
    val dataFlowSlot1: Flow<String?> = dataStore.data.map { it[accessTokenKey] }
    val userJson: Flow<String?> = dataStore.data.map { it[userJsonKey] }
    val language: Flow<String?> = dataStore.data.map { it[appLanguageKey] }
    /**
     * Null means no calculation is pinned.
     */
    val pinnedCalculationId: Flow<String?> = dataStore.data.map { it[pinnedCalculationIdKey] }
    /**
     * An unset value reads as the default AppUiState starts with.
     */
    val autoAddTravelToCountdownFlow: Flow<Boolean> = dataStore.data.map { it[autoAddTravelToCountdownKey] ?: true }
    val hasCompletedLanguageSelectionFlow: Flow<Boolean> = dataStore.data.map { it[hasCompletedLanguageSelectionKey] ?: false }
    val locationDetectionEnabledFlow: Flow<Boolean> = dataStore.data.map { it[locationDetectionEnabledKey] ?: false }
    val lastKnownCountryCodeFlow: Flow<String?> = dataStore.data.map { it[lastCountryCodeKey] }
    val pendingExitDate: Flow<Long?> = dataStore.data.map { it[pendingExitDateKey] }
    val pendingExitCountry: Flow<String?> = dataStore.data.map { it[pendingExitCountryKey] }
    val ilrGrantDateFlow = dataStore.data.map { parseDate(it[ilrGrantDateKey]) }
    val isSpouseOfBritishFlow: Flow<Boolean> = dataStore.data.map { it[isSpouseOfBritishKey] ?: false }

    /** An unknown or unset code reads as Chinese. */
    val languageFlow: Flow<AppLanguage> = language.map { code ->
        AppLanguage.entries.firstOrNull { it.code.equals(code, ignoreCase = true) } ?: AppLanguage.Chinese
    }
    val selectedLanguageFlow: Flow<String?> get() = language
    val isAuthenticated: Flow<Boolean> = dataFlowSlot1.map { !it.isNullOrEmpty() }
    val displayMode: Flow<String> = flow { emit(LanguagePrefs.getDisplayMode(app)) }

    private val userAdapter = Moshi.Builder().build().adapter(User::class.java)

    /** The signed-in user's id, or null when signed out or the stored user cannot be read. */
    fun getMainUserIdFlow(): Flow<String?> =
        userJson.map { json -> json?.let { runCatching { userAdapter.fromJson(it)?.id }.getOrNull() } }

    suspend fun saveAccessToken(token: String) {
        dataStore.edit { it[accessTokenKey] = token }
    }

    suspend fun saveUserJson(json: String) {
        dataStore.edit { it[userJsonKey] = json }
    }

    suspend fun setPinnedCalculationId(id: String?) {
        dataStore.edit { if (id == null) it.remove(pinnedCalculationIdKey) else it[pinnedCalculationIdKey] = id }
    }
}
