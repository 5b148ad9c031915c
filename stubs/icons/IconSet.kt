// Stands in for an R8-merged holder of material-icon getters under a project-package name: each hands on the real icon.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.graphics.vector.ImageVector

object IconSet {
    @JvmStatic fun first(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
    @JvmStatic fun second(): ImageVector = Icons.Filled.Delete
}
