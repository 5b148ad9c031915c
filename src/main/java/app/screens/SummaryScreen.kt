package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.state.MainViewModel
import app.ui.screens.Continuations
import ui.profile.AutoAddSettings

/** The auto_add_settings route: whether new trips are added to the pinned countdown ([MainViewModel.setFlag]). */
fun SummaryScreen(changed: Int, viewModel: MainViewModel, composer: Composer, onBack: () -> Unit) {
    (@Composable {
        val state by viewModel.uiState.collectAsState()
        SettingsRouteScaffold(AutoAddSettings.topBarTitle, AutoAddSettings.navigationIcon, onBack) {
            Continuations.SwitchRow(state.autoAddTravelToCountdown, viewModel::setFlag)
        }
    } as (Composer, Int) -> Unit)(composer, changed)
}
