// Stands in for androidx.compose.foundation.shape shapes under a project-package name.
package shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object ShapeFactory {
    @JvmField val circle: Shape = CircleShape
    /** The large icon box's corners: RoundedCornerShape(16.dp). */
    @JvmField val rounded: Shape = RoundedCornerShape(16.dp)
    /** RoundedCornerShape(radius.dp). */
    @JvmStatic fun cornerShape(radius: Float): Shape = RoundedCornerShape(radius.dp)
}
