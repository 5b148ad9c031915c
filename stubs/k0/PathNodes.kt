// Stands in for the androidx.compose.ui.graphics.vector.PathNode constructors (minified k0.h_2, i_2, k, l_2, n_2, o_2, q_2, r_2, t_2, u_2).
package k0

import androidx.compose.ui.graphics.vector.PathNode

object h_2 {
    @JvmField val b: PathNode = PathNode.Close
}

fun i_2(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float): PathNode = PathNode.CurveTo(x1, y1, x2, y2, x3, y3)

fun k(x: Float, y: Float): PathNode = PathNode.LineTo(x, y)

fun l_2(x: Float, y: Float): PathNode = PathNode.MoveTo(x, y)

/**
 * Fixes the rotation at 0, both arc flags at true and dy at 0; the real RelativeArcTo takes all
 * seven values from its caller.
 */
fun n_2(horizontalRadius: Float, verticalRadius: Float, dx: Float): PathNode =
    PathNode.RelativeArcTo(horizontalRadius, verticalRadius, 0f, true, true, dx, 0f)

fun o_2(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): PathNode =
    PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3)

fun q_2(dx: Float, dy: Float): PathNode = PathNode.RelativeLineTo(dx, dy)

fun r_2(dx: Float, dy: Float): PathNode = PathNode.RelativeMoveTo(dx, dy)

fun t_2(dy: Float): PathNode = PathNode.RelativeVerticalTo(dy)

fun u_2(y: Float): PathNode = PathNode.VerticalTo(y)
