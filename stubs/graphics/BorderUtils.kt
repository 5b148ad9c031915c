// Stands in for the default shape of Modifier.background (RectangleShape) under a project-package name.
package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object BorderUtils {
    @JvmField val defaultShape: Shape = RectangleShape
}
