package app.compose.support

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.profile.NotificationSettingsContent
import app.profile.NotificationSettingsStore
import com.obberel.ilrtimer.ui.auth.ScreenContentLambda
import kotlinx.coroutines.flow.first
import minified.body

/**
 * Route notification_settings: the notification settings screen. Its top bar (title, back icon
 * running [onNavigateHome]) is the screen's lowered body; the settings are read from the store
 * once, and until then the content shows its loading text.
 */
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
    val topBar = remember(onNavigateHome) { ScreenContentLambda(21, onNavigateHome) }
    Scaffold(topBar = body(topBar)) { padding ->
        NotificationSettingsContent(padding, loaded, reminderEnabled, scope, store, soundEnabled)
    }
}
