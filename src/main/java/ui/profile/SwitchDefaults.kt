package ui.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import minified.scopedBody

// Content of the location settings screen's refresh button: its label ("立即刷新位置", LocationSettingsScreen.kt:193).
object SwitchDefaults {
    val buttonContent: @Composable RowScope.() -> Unit = scopedBody(ActionCallback.locationSettingsRefreshButton)
}
