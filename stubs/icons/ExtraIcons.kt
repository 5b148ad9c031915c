// Stands in for an R8-merged holder of material-icon getters under a project-package name: each hands on the real icon.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.ui.graphics.vector.ImageVector

object ExtraIcons {
    @JvmStatic fun familyIcon(): ImageVector = Icons.Filled.Groups
    @JvmStatic fun profileActionIcon(): ImageVector = Icons.Filled.MoreVert
    @JvmStatic fun topBarIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
