// Stands in for androidx.compose.ui.graphics.RectangleShapeKt (minified e0.H_2).
package e0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object H_2 {
    @JvmField val a: Shape = RectangleShape
}
