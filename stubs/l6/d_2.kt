// Stands in for the R8-merged icon holder l6.d_2: material icon getters and cached hand-built icon fields.
package l6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Inbox
import androidx.compose.material.icons.filled.Info
import androidx.compose.ui.graphics.vector.ImageVector

object d_2 {
    /**
     * These icon caches start null, and nothing in this object fills them.
     */
    @JvmField var d: ImageVector? = null
    @JvmField var k_2: ImageVector? = null
    @JvmField var n: ImageVector? = null

    @JvmStatic fun p(): ImageVector = Icons.Filled.Add
    @JvmStatic fun q(): ImageVector = Icons.Filled.CheckCircle
    @JvmStatic fun v(): ImageVector = Icons.Filled.Info
    @JvmStatic fun x(): ImageVector = Icons.Filled.Inbox
    @JvmStatic fun z(): ImageVector = Icons.Filled.Email
}
