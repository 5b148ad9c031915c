/*
 * Extension steps on MainViewModel keep the UI state in line with the settings store and local
 * storage, and a small suspend-function class picks one step by an integer and runs it as a
 * coroutine body. Steps 0 to 3 collect settings flows and copy each emitted value into _uiState,
 * step 4 reloads travels, and step 5 erases stored data and resets the signed-in fields.
 */
package app.state

import androidx.datastore.preferences.core.edit
import app.storage.PreferenceStore
import app.storage.SettingsStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

/**
 * Step [kind] of the functions below as a coroutine body for `launch`.
 */
class ClearAppDataCoroutine(
    private val viewModel: MainViewModel,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Kinds 0 to 4 select their matching step, and any other number, including a negative one,
     * runs step 5, the wipe.
     */
    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        0 -> viewModel.clearAppDataStep0()
        1 -> viewModel.clearAppDataStep1()
        2 -> viewModel.clearAppDataStep2()
        3 -> viewModel.clearAppDataStep3()
        4 -> viewModel.clearAppDataStep4()
        else -> viewModel.clearAppDataStep5()
    }
}

suspend fun MainViewModel.clearAppDataStep0() {
    val settings: SettingsStore = dependencies.settingsStore
    // combine first emits once all five flows have emitted, then again whenever any of them
    // changes, each time carrying the latest value of every flow.
    combine(
        settings.getMainUserIdFlow(),
        settings.languageFlow,
        settings.hasCompletedLanguageSelectionFlow,
        settings.autoAddTravelToCountdownFlow,
        settings.locationDetectionEnabledFlow,
    ) { mainUserId, language, hasCompletedLanguageSelection, autoAddTravelToCountdown, locationDetectionEnabled ->
        Quintuple(mainUserId, language, hasCompletedLanguageSelection, autoAddTravelToCountdown, locationDetectionEnabled)
    }.collect { values ->
        _uiState.value =
            _uiState.value.copy(
                language = values.second,
                hasCompletedLanguageSelection = values.third,
                autoAddTravelToCountdown = values.fourth,
                locationDetectionEnabled = values.fifth
            )
    }
}

suspend fun MainViewModel.clearAppDataStep1() {
    dependencies.settingsStore.ilrGrantDateFlow.collect { date ->
        _uiState.value = _uiState.value.copy(ilrGrantDate = date)
    }
}

suspend fun MainViewModel.clearAppDataStep2() {
    dependencies.settingsStore.isSpouseOfBritishFlow.collect { isSpouse ->
        _uiState.value = _uiState.value.copy(isSpouseOfBritish = isSpouse)
    }
}

suspend fun MainViewModel.clearAppDataStep3() {
    dependencies.settingsStore.lastKnownCountryCodeFlow.collect { countryCode ->
        _uiState.value = _uiState.value.copy(lastKnownCountryCode = countryCode)
    }
}

suspend fun MainViewModel.clearAppDataStep4() {
    refreshAllTravels()
}

// Wipes locally stored data and resets the signed-in part of the UI state.
suspend fun MainViewModel.clearAppDataStep5() {
    // The pinned countdown is the signed-in user's: it goes before the session, so the next user starts with none.
    dependencies.preferenceStore.dataStore.edit { it.remove(PreferenceStore.COUNTDOWN_CALCULATION_KEY) }
    // Clears every key in the auth local store, not only the session, after the countdown key has
    // already been removed from the preference store.
    authRepo.localStore.dataStore.edit { it.clear() }
    dependencies.sharedPrefsStore.prefs.edit().clear().apply()
    // Fields not named here, such as language and the other settings mirrors, keep their current
    // values.
    _uiState.value =
        _uiState.value.copy(
            isAuthenticated = false,
            currentUser = null,
            calculationHistory = emptyList(),
            savedVisaRecords = emptyList(),
            savedTravelRecords = emptyList(),
            pinnedCalculationId = null
        )
}
