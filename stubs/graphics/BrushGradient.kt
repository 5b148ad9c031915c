// Stands in for Brush.linearGradient(colors, start, end) under a project-package name; colours packed or as Color, offsets packed.
package graphics

import androidx.compose.ui.graphics.Brush
import minified.anyColor

fun BrushGradient(colors: List<*>, start: Long, end: Long): Brush = e0.z_2(colors.map { anyColor(it) }, start, end)
