// Stands in for the androidx.compose.ui.graphics.SolidColor constructor under a project-package name; the colour packed or as Color.
package graphics

import androidx.compose.ui.graphics.Brush
import minified.anyColor

fun SolidColor(color: Any?): Brush = androidx.compose.ui.graphics.SolidColor(anyColor(color))
