// Stands in for R8 outlines of foundation.layout node setup and icon paths under a project-package name.
package layout

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

object ComposeHelpers {
    /** Box node: Updater.set of its measure policy and of its composition locals; hands back the composer. */
    @JvmField val updateBoxNode = A.a_2::i

    /** Column node: the same steps. */
    @JvmField val updateColumnNode = A.a_2::g

    /** Ends the two open nodes (an inner one and the one around it); true when a trace is running. */
    @JvmField val endNodesAndCheckTrace = app.ui.effect.Result::endNodesTracing

    /** Starts an icon path at (x, y). */
    @JvmStatic
    fun startPath(x: Float, y: Float): Path = Path().also { it.moveTo(x, y) }

    /** The real PathBuilder with the path's nodes under the field name callers read ([a]). */
    class Path {
        private val builder = PathBuilder()
        @get:JvmName("a") val a: List<PathNode> get() = builder.nodes
        fun close() { builder.close() }
        fun moveTo(x: Float, y: Float) { builder.moveTo(x, y) }
        fun lineTo(x: Float, y: Float) { builder.lineTo(x, y) }
        fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { builder.curveTo(x1, y1, x2, y2, x3, y3) }
        fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) { builder.reflectiveCurveTo(x1, y1, x2, y2) }
        fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
        fun horizontalLineToRelative(dx: Float) { builder.horizontalLineToRelative(dx) }
        fun verticalLineToRelative(dy: Float) { builder.verticalLineToRelative(dy) }
    }
}
