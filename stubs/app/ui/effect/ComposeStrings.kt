// Stands in for an R8-merged holder of material-icon getters under a project-package name: hands on the real icon.
package app.ui.effect

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Verified
import androidx.compose.ui.graphics.vector.ImageVector

object ComposeStrings {
    /** The achieved-ILR badge's icon on the grant day itself (no day count yet). */
    @JvmStatic fun badgeIcon(): ImageVector = Icons.Filled.Verified
}
