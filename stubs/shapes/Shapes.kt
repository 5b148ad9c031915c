// Stands in for androidx.compose.foundation.shape shapes under project-package names (Shapes, RoundedShapes and ShapeFactory
// are one object): each hands on to H.e_2, the minified RoundedCornerShapeKt.
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

typealias RoundedShapes = Shapes
typealias ShapeFactory = Shapes

object Shapes {
    @JvmField val circle: Shape = H.e_2.a
    /** The large icon box's corners: RoundedCornerShape(16.dp). */
    @JvmField val standard: Shape = H.e_2.b(16)
    /** RoundedCornerShape(radius.dp). */
    @JvmStatic fun rounded(radius: Int): Shape = H.e_2.b(radius)
    /** RoundedCornerShape(50 %): a pill. */
    @JvmStatic fun roundedFull(): Shape = RoundedCornerShape(50)
    /** The same pill, as a badge. */
    @JvmStatic fun badge(): Shape = roundedFull()
}
