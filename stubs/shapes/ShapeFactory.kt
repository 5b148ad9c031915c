// Stands in for androidx.compose.foundation.shape.RoundedCornerShape under a project-package name.
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object ShapeFactory {
    /** The large icon box's corners: RoundedCornerShape(16.dp). */
    @JvmField val standard: Shape = RoundedCornerShape(16.dp)
    /** RoundedCornerShape(radius.dp). */
    @JvmStatic fun rounded(radius: Int): Shape = RoundedCornerShape(radius.dp)
}
