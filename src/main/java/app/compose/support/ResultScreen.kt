package app.compose.support

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.profile.NotificationSettingsContent
import app.profile.NotificationSettingsStore
import kotlinx.coroutines.flow.first
import ui.profile.NotificationSettings

/**
 * Route notification_settings: the notification settings screen. The settings are read from the
 * store once; until then the content shows its loading text.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ResultScreen(onNavigateHome: () -> Unit) {
    val context = LocalContext.current
    val store = remember { NotificationSettingsStore(context) }
    val scope = rememberCoroutineScope()
    val loaded = remember { mutableStateOf(false) }
    val reminderEnabled = remember { mutableStateOf(true) }
    val soundEnabled = remember { mutableStateOf(true) }
    LaunchedEffect(store) {
        reminderEnabled.value = store.reminderEnabled.first()
        soundEnabled.value = store.soundEnabled.first()
        loaded.value = true
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { NotificationSettings.topBarTitle.invoke(currentComposer, 0) },
                navigationIcon = { IconButton(onClick = onNavigateHome) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") } },
            )
        },
    ) { padding ->
        NotificationSettingsContent(padding, loaded, reminderEnabled, scope, store, soundEnabled)
    }
}
