// Stands in for an R8-merged holder of material-icon getters under a project-package name: hands on the real icon.
package dialogicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PersonOff
import androidx.compose.ui.graphics.vector.ImageVector

object ProfileIcons {
    @JvmStatic fun notMineIcon(): ImageVector = Icons.Filled.PersonOff
}
