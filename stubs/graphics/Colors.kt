// Stands in for androidx.compose.ui.graphics.Color.copy(alpha) under a project-package name; colours travel packed (Long) or as Color.
package graphics

import androidx.compose.ui.graphics.Color

object Colors {
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = e0.q_2.b(color, alpha)
    @JvmStatic fun withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
}
