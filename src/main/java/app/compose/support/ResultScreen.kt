package app.compose.support

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalContext
import app.profile.NotificationSettingsContent
import app.profile.NotificationSettingsStore
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.ui.auth.ScreenContentLambda
import kotlinx.coroutines.flow.drop
import minified.body

/**
 * Route notification_settings: the notification settings screen. Its top bar (title, back icon running
 * [onNavigateHome]) is the screen's lowered body; the settings are the server's, loaded once (until then the content
 * shows its loading text), and each change of a switch is saved back.
 */
@Composable
fun ResultScreen(onNavigateHome: () -> Unit) {
    val app = LocalContext.current.applicationContext as ILRApp
    val store = remember { NotificationSettingsStore(app.container.calculatorRepository) }
    val scope = rememberCoroutineScope()
    val loaded = remember { mutableStateOf(false) }
    val reminderEnabled = remember { mutableStateOf(true) }
    val soundEnabled = remember { mutableStateOf(true) }
    LaunchedEffect(store) {
        store.load(loaded)
        reminderEnabled.value = store.reminderEnabled
        soundEnabled.value = store.soundEnabled
        snapshotFlow { reminderEnabled.value to soundEnabled.value }.drop(1).collect { (reminder, sound) -> store.save(reminder, sound) }
    }
    val topBar = remember(onNavigateHome) { ScreenContentLambda(21, onNavigateHome) }
    Scaffold(topBar = body(topBar)) { padding ->
        NotificationSettingsContent(padding, loaded, reminderEnabled, scope, store, soundEnabled)
    }
}
