package app.state

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.storage.SettingsStore
import calculator.model.TravelRecord
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Mirrors the stored settings into the UI state: kind 0 sign-in, user, language, pinned
 * calculation and auto-add; 1 location detection; 2 last known country; else language selection done.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun collectCoroutine(viewModel: MainViewModel, kind: Int) {
    val settings = viewModel.dependencies.settingsStore
    when (kind) {
        0 -> combine(
            settings.accessToken,
            settings.userJson,
            settings.appLanguage,
            settings.countdownCalculationId,
            settings.autoAddTravelToCountdownFlow,
            SettingsTupleLambda(null) as suspend (String?, String?, String?, String?, Boolean) -> Any,
        ).collect(AppSettingsCollector(viewModel, 0) as FlowCollector<Any>)
        1 -> settings.locationDetectionEnabledFlow.collect(AppSettingsCollector(viewModel, 1) as FlowCollector<Boolean>)
        2 -> settings.lastKnownCountryCodeFlow.collect(AppSettingsCollector(viewModel, 2) as FlowCollector<String?>)
        else -> settings.hasCompletedLanguageSelectionFlow.collect(AppSettingsCollector(viewModel, 3) as FlowCollector<Boolean>)
    }
}

/** Runs step [kind] of LoadUserCoroutine.kt; step 0 watches for user changes in the view model's scope. */
internal suspend fun loadCoroutine(viewModel: MainViewModel, kind: Int) = when (kind) {
    0 -> viewModel.loadUserStep0(viewModel.viewModelScope)
    1 -> viewModel.loadUserStep1()
    2 -> viewModel.loadUserStep2()
    else -> viewModel.loadUserStep3()
}

internal suspend fun setEnabledCoroutine(viewModel: MainViewModel, enabled: Boolean) {
    viewModel.dependencies.settingsStore.dataStore.edit { it[SettingsStore.locationDetectionEnabledKey] = enabled }
}

/** Every caller hands in a trip to keep (an accepted or edited one), so it is saved with the records. */
internal suspend fun deleteRecordCoroutine(viewModel: MainViewModel, record: TravelRecord) {
    viewModel.ilrRepo.saveTravelRecord(record)
    viewModel.mutableState.value = viewModel.mutableState.value.copy(
        savedTravelRecords = viewModel.ilrRepo.getTravelRecords()
    )
}
