// Stands in for an R8-merged holder of material-icon getters under a project-package name: hands on the real icon.
package auth

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Verified
import androidx.compose.ui.graphics.vector.ImageVector

object AuthComposables {
    @JvmStatic fun verifiedIcon(): ImageVector = Icons.Filled.Verified
}
