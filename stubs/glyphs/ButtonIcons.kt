// Stands in for an R8-merged holder of material-icon getters under a project-package name: hands on the real icon.
package glyphs

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

object ButtonIcons {
    /** The empty countdown card's action button icon. */
    @JvmStatic fun actionIcon(): ImageVector = Icons.Filled.Add
}
