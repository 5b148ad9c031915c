// Stands in for an R8-merged holder of material-icon getters under a project-package name: each hands on the real icon.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Inbox
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.ui.graphics.vector.ImageVector

object ComposeIcons {
    @JvmStatic fun add(): ImageVector = Icons.Filled.Add
    @JvmStatic fun addTravelIcon(): ImageVector = Icons.Filled.Add
    @JvmStatic fun claimIcon(): ImageVector = Icons.Filled.PersonAdd
    @JvmStatic fun requestsIcon(): ImageVector = Icons.Filled.Inbox
}
