// Stands in for an R8-merged holder of material-icon getters under a project-package name: hands on the real icon.
package resources

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector

object ComposeIcons {
    @JvmStatic fun warningIcon(): ImageVector = Icons.Filled.Warning
}
