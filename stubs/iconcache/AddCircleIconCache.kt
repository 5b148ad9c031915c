// Stands in for the lazily built Icons.Filled.AddCircle field of material-icons under a project-package name.
package iconcache

import androidx.compose.ui.graphics.vector.ImageVector

object AddCircleIconCache {
    @JvmStatic var addCircle: ImageVector? = null
}
