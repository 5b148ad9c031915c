package app.pages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.screens.SettingsRouteScaffold
import app.state.MainViewModel
import app.ui.screens.Continuations
import ui.profile.ComposableLambdas
import ui.profile.lowered

/** The location_settings route: whether the current country is detected ([MainViewModel.setEnabled]). */
fun StatusScreen(changed: Int, viewModel: MainViewModel, composer: Composer, onBack: () -> Unit) {
    (@Composable {
        val state by viewModel.uiState.collectAsState()
        SettingsRouteScaffold(lowered(ComposableLambdas(18)), lowered(ComposableLambdas(19)), onBack) {
            Continuations.SwitchRow(state.locationDetectionEnabled, viewModel::setEnabled)
        }
    } as (Composer, Int) -> Unit)(composer, changed)
}
