package app.pages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.MainViewModel
import theme.AppColors
import ui.profile.ComposableLambdas

/**
 * The location_settings route as the nav graph calls it: location detection switched on or off
 * (MainViewModel.setEnabled), the last country found, and the profile pieces 18-23 of the location
 * screen (title, icon, enable button, ACTIVE badge, what it does, privacy).
 */
@OptIn(ExperimentalMaterial3Api::class)
fun StatusScreen(changed: Int, container: MainViewModel, composer: Composer, onBack: () -> Unit) {
    (@Composable {
        val appState by container.uiState.collectAsState()
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { ComposableLambdas(18).invoke() },
                    navigationIcon = { IconButton(onClick = onBack) { ComposableLambdas(19).invoke() } },
                )
            },
        ) { padding ->
            Column(
                modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                if (appState.locationDetectionEnabled) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Row(Modifier.background(AppColors.accent)) { ComposableLambdas(21).invoke() }
                        appState.lastKnownCountryCode?.let { Text(it, Modifier.padding(horizontal = 8.dp)) }
                        Spacer(Modifier.weight(1f))
                        Switch(checked = true, onCheckedChange = { container.setEnabled(it) })
                    }
                } else {
                    Button(onClick = { container.setEnabled(true) }, modifier = Modifier.fillMaxWidth()) {
                        ComposableLambdas(20).invoke()
                    }
                }
                Card(Modifier.fillMaxWidth()) { ComposableLambdas(22).invoke() }
                Card(Modifier.fillMaxWidth()) { ComposableLambdas(23).invoke() }
            }
        }
    } as (Composer, Int) -> Unit)(composer, changed)
}
