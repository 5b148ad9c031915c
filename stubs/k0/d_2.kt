// Stands in for androidx.compose.ui.graphics.vector.ImageVector.Builder (minified k0.d_2): a 24dp icon builder.
package k0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class d_2(name: String, autoMirror: Boolean) {
    /**
     * Size fixed at 24dp with a 24 viewport; the real ImageVector.Builder takes both as arguments.
     */
    private val builder = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

    fun b(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun a(builder: d_2, pathData: List<*>, fillType: Int, fill: Any?): d_2 {
            builder.builder.addPath(
                pathData as List<PathNode>,
                pathFillType = if (fillType == 0) PathFillType.NonZero else PathFillType.EvenOdd,
                fill = if (fill is e0.N) fill.brush else fill as Brush?,
            )
            return builder
        }
    }
}
