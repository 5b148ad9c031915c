package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.MainViewModel
import ui.profile.ComposableLambdas

/**
 * The auto_add_settings route as the nav graph calls it: whether new trips join the pinned
 * countdown (MainViewModel.setFlag), then the explanation card (profile pieces 0-2).
 */
@OptIn(ExperimentalMaterial3Api::class)
fun SummaryScreen(changed: Int, container: MainViewModel, composer: Composer, onBack: () -> Unit) {
    (@Composable {
        val appState by container.uiState.collectAsState()
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { ComposableLambdas(0).invoke() },
                    navigationIcon = { IconButton(onClick = onBack) { ComposableLambdas(1).invoke() } },
                )
            },
        ) { padding ->
            Column(
                modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    ComposableLambdas(0).invoke()
                    Spacer(Modifier.weight(1f))
                    Switch(checked = appState.autoAddTravelToCountdown, onCheckedChange = { container.setFlag(it) })
                }
                Card(Modifier.fillMaxWidth()) {
                    Column(Modifier.padding(16.dp)) { ComposableLambdas(2).invoke() }
                }
            }
        }
    } as (Composer, Int) -> Unit)(composer, changed)
}
