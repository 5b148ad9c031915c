// Stands in for androidx.compose.foundation.layout.SizeKt (minified c_2); Dp arguments come as plain numbers.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmField
    val b: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun d(modifier: Modifier, height: Number): Modifier = modifier.height(height.toFloat().dp)

    @JvmStatic
    fun f(modifier: Modifier, min: Number, max: Number, mask: Int): Modifier =
        modifier.heightIn(
            min = if (mask and 1 != 0) Dp.Unspecified else min.toFloat().dp,
            max = if (mask and 2 != 0) Dp.Unspecified else max.toFloat().dp,
        )

    @JvmStatic
    fun k(modifier: Modifier, size: Number): Modifier = modifier.size(size.toFloat().dp)

    /**
     * Starts from the bare Modifier; Compose's Modifier.width instead extends the modifier it is
     * called on.
     */
    @JvmStatic
    fun o(width: Number): Modifier = Modifier.width(width.toFloat().dp)
}
