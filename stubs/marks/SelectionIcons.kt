// Stands in for an R8-merged holder of material-icon getters under a project-package name: hands on the real icon.
package marks

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

object SelectionIcons {
    @JvmStatic fun selected(): ImageVector = Icons.Filled.Check
}
