package app.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import app.state.MainViewModel
import app.state.syncCoroutine
import kotlinx.coroutines.launch
import ui.profile.CountdownPicker

/** The countdown_picker route: the saved calculations; the one tapped becomes the pinned countdown. */
fun EntryListScreen(changed: Int, viewModel: MainViewModel, composer: Composer, onBack: () -> Unit) {
    (@Composable {
        val state by viewModel.uiState.collectAsState()
        SettingsRouteScaffold(CountdownPicker.topBarTitle, CountdownPicker.navigationIcon, onBack) {
            for (record in state.calculationHistory) {
                TextButton(
                    onClick = {
                        viewModel.viewModelScope.launch { syncCoroutine(1, viewModel, record.id) }
                        onBack()
                    },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(text = (if (record.id == state.getPinnedCalculation()?.id) "✓ " else "") + (record.calculationName ?: record.route.serverValue))
                }
            }
        }
    } as (Composer, Int) -> Unit)(composer, changed)
}
