// Stands in for androidx.compose.foundation.shape.RoundedCornerShape under a project-package name.
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

object RoundedShapes {
    /** RoundedCornerShape(50 %): a pill badge. */
    @JvmStatic fun badge(): Shape = RoundedCornerShape(50)
}
