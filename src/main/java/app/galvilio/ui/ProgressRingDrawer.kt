/*
 * Draws a circular progress ring. A faint full-circle track is drawn first, and an arc whose sweep
 * is proportional to the progress value is drawn over it. Both start at the top.
 */
package app.galvilio.ui

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class ProgressRingDrawer(
    private val color: Color,
    private val progress: State<Float>,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // The 16 dp stroke is converted with the draw scope's density. Each arc is inset by half
        // the stroke on every side, so the stroke stays inside the bounds.
        val strokeWidthPx = scope.run { 16.dp.toPx() }
        val r = strokeWidthPx / 2f
        val sw = Stroke(width = strokeWidthPx, cap = StrokeCap.Round)
        scope.drawArc(
            color.copy(alpha = 0.12f),
            -90f,
            360f,
            false,
            Offset(r, r),
            Size(scope.size.width - strokeWidthPx, scope.size.height - strokeWidthPx),
            style = sw,
        )
        // Progress is read as a fraction of a full turn: 0.25 sweeps 90 degrees clockwise from
        // −90, the top. Values outside 0 to 1 are not clamped.
        scope.drawArc(
            color,
            -90f,
            progress.value * 360f,
            false,
            Offset(r, r),
            Size(scope.size.width - strokeWidthPx, scope.size.height - strokeWidthPx),
            style = sw,
        )
    }
}
