// Stands in for an R8-merged holder of material-icon getters under a project-package name: hands on the real icon.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.ui.graphics.vector.ImageVector

object IconVectors {
    @JvmStatic fun negativeIcon(): ImageVector = Icons.Filled.Cancel
}
