// Stand-in for an R8-merged holder of material-icon getters (package B4): each hands on the real icon.
package B4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Gavel
import androidx.compose.ui.graphics.vector.ImageVector

object H_2 {
    /** Cache of Icons.Filled.LocationOff, built by its callers when null. */
    @JvmField var h: ImageVector? = null

    /** Cache of Icons.Filled.Shield, built by its callers when null. */
    @JvmField var l: ImageVector? = null

    /** "上一题": previous question. */
    @JvmStatic fun D(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft

    /** Trailing row icon. */
    @JvmStatic fun s(): ImageVector = Icons.Filled.ChevronRight

    /** Cancelled / declined status. */
    @JvmStatic fun u(): ImageVector = Icons.Filled.Cancel

    /** "退出考试": close. */
    @JvmStatic fun v(): ImageVector = Icons.Filled.Close

    /** Lawyer-contact header icon. */
    @JvmStatic fun y(): ImageVector = Icons.Filled.Gavel
}
