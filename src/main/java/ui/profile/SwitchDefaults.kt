package ui.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Content of the location settings screen's switch-off button.
object SwitchDefaults {
    val buttonContent: @Composable RowScope.() -> Unit = { Text("关闭自动检测") }
}
