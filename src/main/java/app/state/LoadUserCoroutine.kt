/*
 * Steps on MainViewModel reload per-user data when the stored main user id changes. Step 0 watches
 * the id and launches step 2 for each new value, and step 2 clears the previous user's lists and
 * pin before fetching again.
 */
package app.state

import app.storage.SettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun MainViewModel.loadUserStep0(scope: CoroutineScope) {
    // Sentinel so that the first emitted id always counts as a change.
    var lastUserId: String? = "<<unset>>"
    val settings: SettingsStore = dependencies.settingsStore
    settings.getMainUserIdFlow().collect { mainId ->
        if (mainId != lastUserId) {
            lastUserId = mainId
            // Launched in scope rather than awaited, so the collector keeps receiving ids while a
            // reload runs.
            scope.launch { loadUserStep2() }
        }
    }
}

suspend fun MainViewModel.loadUserStep1() {
    runCatching { authRepo.getCurrentUser() }
    refreshAllTravels()
    fetchCloudPinnedId()
    runCatching { fetchCloudCalculationHistory() }
}

suspend fun MainViewModel.loadUserStep2() {
    _uiState.value =
        _uiState.value.copy(
            calculationHistory = emptyList(),
            savedVisaRecords = emptyList(),
            savedTravelRecords = emptyList(),
            pinnedCalculationId = null
        )
    val settings: SettingsStore = dependencies.settingsStore
    settings.setPinnedCalculationId(null)
    // Only getCurrentUser and the history fetch are wrapped in runCatching, so a failure in
    // refreshAllTravels or fetchCloudPinnedId propagates out of this step.
    runCatching { authRepo.getCurrentUser() }
    refreshAllTravels()
    fetchCloudPinnedId()
    runCatching { fetchCloudCalculationHistory() }
}

suspend fun MainViewModel.loadUserStep3() {
    runCatching { dependencies.locationDetector.checkAndRunDetection() }
}
