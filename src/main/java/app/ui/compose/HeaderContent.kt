package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.state.AppUiState
import app.state.MainViewModel
import app.ui.screens.Continuations
import minified.runWith

/**
 * The location settings list's header item (kind 9): whether the current country is detected, a
 * switch on [viewModel]'s setting ([uiState] the app's state).
 */
class HeaderContent(
    val viewModel: MainViewModel,
    val launcher: c.l_2,
    val uiState: State<*>,
    val optionEnabled: MutableState<*>,
    val kind: Int,
    val flag: Boolean,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        runWith(composer as Composer) {
            Continuations.SwitchRow((uiState.value as AppUiState).locationDetectionEnabled, viewModel::setEnabled)
        }
        return Unit
    }
}
