// Stands in for androidx.compose.ui.graphics.SolidColor (minified e0.N), built from a packed Long colour.
package e0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class N(color: Long) {
    @JvmField val brush = SolidColor(Color(color.toULong()))
}
