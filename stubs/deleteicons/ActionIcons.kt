// Stands in for an R8-merged holder of material-icon getters under a project-package name: hands on the real icon.
package deleteicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.graphics.vector.ImageVector

object ActionIcons {
    @JvmStatic fun deleteIcon(): ImageVector = Icons.Filled.Delete
}
