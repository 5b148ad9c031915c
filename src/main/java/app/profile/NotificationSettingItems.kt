package app.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.ui.screens.BottomBarComposables
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The two toggles of the notification settings screen. A toggle shows its new value at once and
 * writes it to [store].
 */
internal fun LazyListScope.notificationSettingItems(
    reminderEnabled: MutableState<Boolean>,
    scope: CoroutineScope,
    store: NotificationSettingsStore,
    soundEnabled: MutableState<Boolean>,
) {
    item {
        NotificationToggle("提醒通知", "在重要日期前提醒我", reminderEnabled) {
            scope.launch { store.setReminderEnabled(it) }
        }
    }
    item {
        NotificationToggle("通知声音", "收到提醒时播放声音", soundEnabled) {
            scope.launch { store.setSoundEnabled(it) }
        }
    }
}

@Composable
private fun NotificationToggle(title: String, subtitle: String, state: MutableState<Boolean>, onSave: (Boolean) -> Unit) {
    BottomBarComposables.card {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = title, fontSize = 15.sp)
                Text(text = subtitle, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            Switch(
                checked = state.value,
                onCheckedChange = {
                    state.value = it
                    onSave(it)
                },
            )
        }
    }
}
