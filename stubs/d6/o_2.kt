// Stands in for androidx.compose.ui.graphics.vector.PathBuilder (minified d6.o_2); the constructor arguments are R8 leftovers.
package d6

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/**
 * Both constructor arguments are ignored; every path command goes straight to one Compose
 * PathBuilder.
 */
class o_2(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean) {
    private val builder = PathBuilder()
    @JvmField val a: List<PathNode> = builder.nodes

    fun g() { builder.close() }
    fun h(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { builder.curveTo(x1, y1, x2, y2, x3, y3) }
    fun i(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun j(x: Float) { builder.horizontalLineTo(x) }
    fun k(dx: Float) { builder.horizontalLineToRelative(dx) }
    fun l(x: Float, y: Float) { builder.lineTo(x, y) }
    fun m(dx: Float, dy: Float) { builder.lineToRelative(dx, dy) }
    fun n(x: Float, y: Float) { builder.moveTo(x, y) }
    fun o(x1: Float, y1: Float, x2: Float, y2: Float) { builder.reflectiveCurveTo(x1, y1, x2, y2) }
    fun p(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun r(y: Float) { builder.verticalLineTo(y) }
    fun s(dy: Float) { builder.verticalLineToRelative(dy) }
}
