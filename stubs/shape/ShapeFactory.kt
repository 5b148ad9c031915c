// Stands in for androidx.compose.foundation.shape shapes under a project-package name: hands on to shapes.Shapes and H.e_2.
package shape

import androidx.compose.ui.graphics.Shape

object ShapeFactory {
    @JvmField val circle: Shape = shapes.Shapes.circle
    /** The large icon box's corners: RoundedCornerShape(16.dp). */
    @JvmField val rounded: Shape = shapes.Shapes.standard
    /** RoundedCornerShape(radius.dp). */
    @JvmStatic fun cornerShape(radius: Float): Shape = H.e_2.b(radius)
}
