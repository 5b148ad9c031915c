// Stands in for the androidx.compose.ui.graphics.vector.PathNode constructors (minified k0.h_2, k, l_2, o_2, q_2, t_2, u_2).
package k0

import androidx.compose.ui.graphics.vector.PathNode

object h_2 {
    @JvmField val b: PathNode = PathNode.Close
}

fun k(x: Float, y: Float): PathNode = PathNode.LineTo(x, y)

fun l_2(x: Float, y: Float): PathNode = PathNode.MoveTo(x, y)

fun o_2(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): PathNode =
    PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3)

fun q_2(dx: Float, dy: Float): PathNode = PathNode.RelativeLineTo(dx, dy)

fun t_2(dy: Float): PathNode = PathNode.RelativeVerticalTo(dy)

fun u_2(y: Float): PathNode = PathNode.VerticalTo(y)
