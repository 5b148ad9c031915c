// Stands in for androidx.compose.ui.graphics.RectangleShapeKt under a project-package name.
package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object RectangleShapes {
    @JvmField val rectangle: Shape = RectangleShape
}
