// Stands in for an R8-merged holder of material-icon getters under a project-package name: hands on the real icon.
package infoicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.ui.graphics.vector.ImageVector

object StringProvider {
    @JvmStatic fun selfExistsIcon(): ImageVector = Icons.Filled.Info
}
