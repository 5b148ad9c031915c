/*
 * Renders the auto-add travel settings screen in sectionScreen slot 1. The screen collects the
 * view model's UI state and narrows it to the auto-add flag. It passes that derived state and the
 * view model to ComposeLambda kind 17, used as the LazyColumn's item builder. The top bar comes
 * from ScreenContentLambda kind 6, wrapped by body.
 */
package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.ComposeLambda
import app.state.MainViewModel
import com.obberel.ilrtimer.ui.auth.ScreenContentLambda
import com.obberel.ilrtimer.ui.lawyer.sectionScreen
import minified.body

/**
 * The auto_add_settings route (AutoAddSettingsScreen), restarted by LawyerSectionDispatcher 1: its top bar and the
 * list of app/compose/ComposeLambda 17 (the auto-add switch card and the explanation card).
 */
@Suppress("UNCHECKED_CAST")
fun SummaryScreen(changed: Int, viewModel: MainViewModel, composer: Composer, onBack: () -> Unit) =
    sectionScreen(1, changed, viewModel, composer, onBack) {
        // The collected State is read inside derivedStateOf, so the derived value follows every
        // emission.
        val uiState = viewModel.uiState.collectAsState()
        // Readers of enabled recompose only when autoAddTravelToCountdown itself changes, not on
        // other UI state changes. One derived state is kept for the screen's lifetime.
        val enabled = remember { derivedStateOf { uiState.value.autoAddTravelToCountdown } }
        val topBar = remember(onBack) { ScreenContentLambda(6, onBack) }
        // The Scaffold padding clears the top bar. The list adds 16 dp of horizontal margin, 12 dp
        // of vertical content padding and 10 dp between items.
        Scaffold(topBar = body(topBar)) { padding ->
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp),
                contentPadding = PaddingValues(vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                content = remember(viewModel) { ComposeLambda(17, viewModel, enabled) } as LazyListScope.() -> Unit,
            )
        }
    }
