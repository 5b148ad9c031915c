/*
 * Draws an exam score card. It has a ring whose filled arc follows scoreState, with correct/total
 * and a whole-number percentage in the centre, then a PASS or FAIL pill, then a line showing the
 * pass line and, optionally, the time used. Every value comes in as a parameter: the composable
 * only derives the arc sweep and the display strings. So the caller must keep scoreState, percent
 * and highlighted consistent with correct and total. scoreState.value is read inside the Canvas
 * drawing block, so a changing value, such as an animated one, redraws the arc.
 */
package app.galvilio.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ScoreCardContent(
    color: Color,
    scoreState: State<Float>,
    correct: Int,
    total: Int,
    percent: Double,
    highlighted: Boolean,
    passLine: Int,
    timeUsed: Int?,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Score ring with the count and the percentage in its centre
        Box(contentAlignment = Alignment.Center) {
            // The ring is 180dp square, drawn with a 14dp stroke with round caps, shared by the
            // track and the filled arc.
            Canvas(modifier = Modifier.size(180.dp)) {
                val stroke = Stroke(width = 14.dp.toPx(), cap = StrokeCap.Round)
                // The track is a full circle in the same colour at 12% alpha, so the unfilled part
                // of the score stays visible.
                drawArc(
                    color = color.copy(alpha = 0.12f),
                    startAngle = -90f,
                    sweepAngle = 360f,
                    useCenter = false,
                    style = stroke,
                )
                // The arc starts at -90 degrees, the top, and sweeps clockwise by a fraction of
                // 360. Example: a scoreState of 0.75 gives 270 degrees, ending at the left side.
                drawArc(
                    color = color,
                    startAngle = -90f,
                    sweepAngle = 360f * scoreState.value,
                    useCenter = false,
                    style = stroke,
                )
            }
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    "$correct/$total",
                    color = color,
                    fontSize = 34.sp,
                    fontWeight = FontWeight.Bold,
                )
                // toInt truncates toward zero, so a percent of 86.7 shows as "86%".
                Text(
                    "${percent.toInt()}%",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }

        Spacer(Modifier.height(16.dp))

        // CircleShape gives the pill fully rounded ends, and it uses the same faint tint as the
        // ring's track.
        Surface(
            shape = CircleShape,
            color = color.copy(alpha = 0.12f),
        ) {
            // The label depends only on highlighted; it is not compared with passLine or correct
            // here.
            Text(
                if (highlighted) "PASS" else "FAIL",
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 10.dp),
                color = color,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
        }

        Spacer(modifier = Modifier.height(12.dp))

        // Pass line and, when known, the time used
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The pass line is shown against total, for example 18/24, but it is not used to
            // decide the label.
            Text(
                "\u53ca\u683c\u7ebf $passLine/$total",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 12.sp,
            )
            // A null timeUsed hides the whole time text; otherwise the value is formatted by
            // mmss().
            if (timeUsed != null) {
                Text(
                    "\u7528\u65f6 ${timeUsed.mmss()}",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.sp,
                )
            }
        }
    }
}
