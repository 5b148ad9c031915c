// Stands in for androidx.compose.foundation.shape shapes under a project-package name.
package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object Shapes {
    @JvmField val circle: Shape = CircleShape
    /** RoundedCornerShape(radius.dp). */
    @JvmStatic fun rounded(radius: Int): Shape = RoundedCornerShape(radius.dp)
    /** RoundedCornerShape(50 %): a pill. */
    @JvmStatic fun roundedFull(): Shape = RoundedCornerShape(50)
}
