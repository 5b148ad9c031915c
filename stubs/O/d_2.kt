// Stand-in for an R8-merged static holder (package O): its listOf(element) member and an icon getter hand on to the real ones.
package O

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Badge
import androidx.compose.ui.graphics.vector.ImageVector

object d_2 {
    @JvmStatic fun <T> S(element: T): List<T> = listOf(element)

    /** Visa-history card icon. */
    @JvmStatic fun O(): ImageVector = Icons.Filled.Badge
}
