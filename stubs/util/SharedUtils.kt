// Stands in for an R8-merged holder under a project-package name: a material-icon getter.
package util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

object SharedUtils {
    @JvmStatic fun positiveIcon(): ImageVector = Icons.Filled.CheckCircle
}
