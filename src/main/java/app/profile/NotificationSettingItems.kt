package app.profile

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.ui.lambdas.ComposeLambda
import app.ui.lambdas.lazyItem
import kotlinx.coroutines.CoroutineScope

/**
 * The two switch cards of the notification settings screen (app/ui/lambdas/ComposeLambda 8 and 9); the screen saves
 * each change to [store].
 */
internal fun LazyListScope.notificationSettingItems(
    reminderEnabled: MutableState<Boolean>,
    scope: CoroutineScope,
    store: NotificationSettingsStore,
    soundEnabled: MutableState<Boolean>,
) {
    item(content = lazyItem(ComposeLambda(reminderEnabled, 8)))
    item(content = lazyItem(ComposeLambda(soundEnabled, 9)))
}
