/*
 * Kind 0 deletes a saved calculation and reloads the history; any other kind stores key as the
 * countdown calculation id.
 */
package app.state

import androidx.datastore.preferences.core.edit
import app.storage.PreferenceStore

internal suspend fun syncCoroutine(kind: Int, viewModel: MainViewModel, key: String) {
    when (kind) {
        0 -> {
            viewModel.ilrRepo.deleteCalculation(key)
            // A failed reload leaves the shown history unchanged.
            viewModel.fetchTravels()
        }
        else -> viewModel.dataSource.preferenceStore.dataStore.edit {
            it[PreferenceStore.COUNTDOWN_CALCULATION_KEY] = key
        }
    }
}
