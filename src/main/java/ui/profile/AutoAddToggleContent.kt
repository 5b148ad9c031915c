package ui.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.state.MainViewModel
import app.ui.screens.Continuations

/**
 * The auto-add switch of the auto-add settings card: it shows [enabled] and writes a change through
 * [MainViewModel.setFlag], as the auto_add_settings route does.
 */
@Composable
internal fun AutoAddToggleContent(viewModel: MainViewModel, compact: Boolean, enabled: State<Boolean>) {
    Continuations.SwitchRow(enabled.value, viewModel::setFlag)
}
