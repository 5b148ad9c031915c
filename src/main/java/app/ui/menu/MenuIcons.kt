/*
 * Hands out Material filled icons as plain ImageVector values; @JvmStatic makes each a static
 * method, callable without the object instance.
 */
package app.ui.menu

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Timer
import androidx.compose.ui.graphics.vector.ImageVector

// Icons of the profile menu rows.
object MenuIcons {
    @JvmStatic fun languageIcon(): ImageVector = Icons.Filled.Language

    @JvmStatic fun countdownIcon(): ImageVector = Icons.Filled.Timer
}
