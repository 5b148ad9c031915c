package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.compose.support.UiSupportUtils
import app.state.AppUiState
import app.state.MainViewModel
import minified.runWith

/**
 * The location settings list's hero item (kind 9): while detection is on, EnabledHeroCard (the last country seen,
 * a switch that turns detection off); otherwise DisabledHeroCard, whose button asks for the location permission
 * through [launcher] or, with [optionEnabled] (the permission held), turns detection on and refreshes (ActionLambda
 * 9). [flag] is false where the list builds it, and nothing here reads it.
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
            val state = uiState.value as AppUiState
            if (state.locationDetectionEnabled) {
                UiSupportUtils.EnabledHeroCard(0, currentComposer, "出行自动检测已开启" + (state.lastKnownCountryCode?.let { " · $it" } ?: ""),
                    { viewModel.setLocationEnabled(false) }, true)
            } else {
                val enable = remember(launcher) { ActionLambda(launcher, optionEnabled, viewModel, 9) }
                UiSupportUtils.DisabledHeroCard { enable() }
            }
        }
        return Unit
    }
}
