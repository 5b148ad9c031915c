// Stands in for an R8-merged holder of material-icon getters under a project-package name: hands on the real icon.
package navicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

object ComposeStrings {
    @JvmStatic fun navigationIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
