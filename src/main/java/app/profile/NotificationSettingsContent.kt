/*
 * Shows a centered loading text until the loaded flag becomes true, then a padded scrolling list
 * of notification settings. The flags, scope and store are passed unchanged to
 * notificationSettingItems, which builds the rows, so every setting reads and writes the same
 * state holders.
 */
package app.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * Scaffold content of the notification settings screen: a loading text until the settings
 * are loaded, then the list of settings.
 */
@Composable
internal fun NotificationSettingsContent(
    padding: PaddingValues,
    loaded: MutableState<Boolean>,
    reminderEnabled: MutableState<Boolean>,
    scope: CoroutineScope,
    store: NotificationSettingsStore,
    soundEnabled: MutableState<Boolean>,
) {
    // Reading loaded.value here subscribes this composable, so setting the flag to true swaps the
    // loading text for the list on the next recomposition.
    if (!loaded.value) {
        Box(
            Modifier
                .fillMaxSize()
                .padding(padding),
            contentAlignment = Alignment.Center,
        ) {
            Text("加载中…")
        }
    } else {
        // Scaffold padding is applied first and the 16 dp side inset inside it, while the vertical
        // 12 dp goes into contentPadding, so it scrolls with the items instead of clipping them.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(horizontal = 16.dp),
            contentPadding = PaddingValues(vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            notificationSettingItems(reminderEnabled, scope, store, soundEnabled)
        }
    }
}
