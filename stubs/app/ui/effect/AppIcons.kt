// Stands in for an R8-merged holder of material-icon getters under a project-package name: hands on the real icon.
package app.ui.effect

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.ui.graphics.vector.ImageVector

object AppIcons {
    /** The achieved-ILR hero card's round button (its callback shares the achievement). */
    @JvmStatic fun heroAction(): ImageVector = Icons.Filled.Share
}
