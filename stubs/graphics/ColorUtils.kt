// Stands in for androidx.compose.ui.graphics.Color helpers under a project-package name; colours travel packed (Long).
package graphics

import androidx.compose.ui.graphics.Color

object ColorUtils {
    /** White, for icons and text drawn on the accent colour. */
    @JvmField val onAccent: Long = Color.White.value.toLong()
    @JvmField val textColor: Long = Color.White.value.toLong()
    /** Black, the fill of hand-built material icon paths (tinted when drawn). */
    @JvmField val iconFill: Long = Color.Black.value.toLong()

    /** color.copy(alpha = alpha), packed. */
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = e0.q_2.b(color, alpha)
}
