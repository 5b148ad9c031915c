// Stands in for an R8-merged holder of material-icon getters under a project-package name: hands on the real icon.
package journey

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Flight
import androidx.compose.ui.graphics.vector.ImageVector

object TripIcons {
    @JvmStatic fun trip(): ImageVector = Icons.Filled.Flight
}
