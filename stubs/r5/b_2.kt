// Stands in for the R8-merged foundation holder r5.b_2: e = Modifier.border(width, color, shape); width as a number, colour as a packed Long.
package r5

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object b_2 {
    @JvmStatic
    fun e(modifier: Modifier, width: Number, color: Long, shape: Shape): Modifier =
        modifier.border(width.toFloat().dp, Color(color.toULong()), shape)
}
