package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.MainViewModel
import ui.compose.ScreenLambda
import ui.profile.ComposableLambdas

/**
 * The countdown_picker route as the nav graph calls it: the saved calculations as ScreenLambda
 * kind 9 lists them under the profile pieces 9-10 (header, then one row per calculation, the pinned one marked).
 */
@OptIn(ExperimentalMaterial3Api::class)
fun EntryListScreen(changed: Int, container: MainViewModel, composer: Composer, onBack: () -> Unit) {
    (@Composable {
        val appState by container.uiState.collectAsState()
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { ComposableLambdas(9).invoke() },
                    navigationIcon = { IconButton(onClick = onBack) { ComposableLambdas(10).invoke() } },
                )
            },
        ) { padding ->
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                ScreenLambda(appState.calculationHistory, appState.getPinnedCalculation()?.id ?: "", container, 9).invoke(this)
            }
        }
    } as (Composer, Int) -> Unit)(composer, changed)
}
