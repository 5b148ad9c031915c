/*
 * Builds a MainViewModel for the app through its factory and waits until auto-add is on. It then
 * shows SummaryScreen, clicks the first node that is both clickable and toggleable, and waits for
 * the state to report auto-add off. Waiting first means the click is known to flip the setting
 * from on to off.
 */
package app.pages

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.screens.SummaryScreen
import app.state.MainViewModel
import app.ui.screens.show
import com.obberel.ilrtimer.ILRApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.awaitMain

/** The auto-add settings route switches its setting in the app's state. */
@RunWith(RobolectricTestRunner::class)
class SettingsRouteScreensTest {
    @Test
    fun autoAddSwitchTurnsAddingOff() {
        val app = RuntimeEnvironment.getApplication() as ILRApp
        // The factory finds the application under APPLICATION_KEY in these extras. The new
        // ViewModelStore gives this model a store of its own.
        val extras = MutableCreationExtras().apply { set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, app) }
        val viewModel = ViewModelProvider.create(ViewModelStore(), MainViewModel.Factory, extras)[MainViewModel::class]
        awaitMain("auto-add on") { viewModel.uiState.value.autoAddTravelToCountdown }
        val root = show { SummaryScreen(0, viewModel, currentComposer, {}) }
        // Depth-first, parent before children. It returns the node itself when it has both a click
        // action and a toggle state, otherwise the first match among its children in order, or
        // null when there is none.
        fun switch(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.OnClick) != null && node.config.getOrNull(SemanticsProperties.ToggleableState) != null) node
            else node.children.firstNotNullOfOrNull(::switch)
        // Either !! throws if no switch is found or its action is null, failing the test.
        switch(root)!!.config[SemanticsActions.OnClick].action!!()
        awaitMain("auto-add off") { !viewModel.uiState.value.autoAddTravelToCountdown }
    }
}
