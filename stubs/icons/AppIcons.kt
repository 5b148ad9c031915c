// Stands in for an R8-merged holder of material-icon getters under a project-package name: each hands on the real icon.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Assignment
import androidx.compose.material.icons.automirrored.filled.Login
import androidx.compose.material.icons.filled.FlightTakeoff
import androidx.compose.material.icons.filled.Timer
import androidx.compose.ui.graphics.vector.ImageVector

object AppIcons {
    @JvmStatic fun countdownIcon(): ImageVector = Icons.Filled.Timer
    @JvmStatic fun loginIcon(): ImageVector = Icons.AutoMirrored.Filled.Login
    @JvmStatic fun travelIcon(): ImageVector = Icons.Filled.FlightTakeoff
    @JvmStatic fun mockExamIcon(): ImageVector = Icons.AutoMirrored.Filled.Assignment
}
