// Stands in for androidx.compose.ui.graphics.Color and its Companion (minified e0.q_2); colours travel as packed Long values.
package e0

import androidx.compose.ui.graphics.Color

fun q_2(value: Long): Color = Color(value.toULong())

object q_2 {
    @JvmField val b: Long = Color.Black.value.toLong()
    @JvmField val d: Long = Color.White.value.toLong()
    @JvmField val g: Long = Color.Transparent.value.toLong()

    @JvmStatic
    fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    fun b(color: Color, alpha: Float): Long = b(color.value.toLong(), alpha)
}
