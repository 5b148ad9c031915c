// Stands in for the R8-merged icon holder a.a_2: material icon getters and cached hand-built icon fields.
package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.automirrored.filled.Help
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    @JvmField var g: ImageVector? = null
    @JvmField var m: ImageVector? = null

    @JvmStatic fun m(): ImageVector = Icons.AutoMirrored.Filled.ArrowForward
    @JvmStatic fun n(): ImageVector = Icons.Filled.ContentCopy
    @JvmStatic fun p(): ImageVector = Icons.Filled.Lock
    @JvmStatic fun q(): ImageVector = Icons.AutoMirrored.Filled.Help
    @JvmStatic fun r(): ImageVector = Icons.Filled.PlayArrow
    @JvmStatic fun t(): ImageVector = Icons.Filled.Star
}
