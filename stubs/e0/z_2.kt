// Stands in for androidx.compose.ui.graphics.LinearGradient (minified e0.z_2): colours from start to end, offsets packed as Long.
package e0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

fun z_2(colors: List<Color>, start: Long, end: Long): Brush =
    Brush.linearGradient(colors, Offset(start), Offset(end))
