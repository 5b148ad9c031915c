// Stands in for the R8-merged icon holder n0.c_2: material icon getters.
package n0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ContactSupport
import androidx.compose.material.icons.filled.DeleteForever
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Timer
import androidx.compose.material.icons.filled.Verified
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Each getter returns one fixed material icon vector, from the filled or auto-mirrored filled set.
 */
object c_2 {
    @JvmStatic fun E(): ImageVector = Icons.Filled.DeleteForever
    @JvmStatic fun J(): ImageVector = Icons.Filled.Language
    @JvmStatic fun L(): ImageVector = Icons.AutoMirrored.Filled.ContactSupport
    @JvmStatic fun M(): ImageVector = Icons.Filled.Groups
    @JvmStatic fun N(): ImageVector = Icons.Filled.Verified
    @JvmStatic fun O(): ImageVector = Icons.Filled.Timer
}
