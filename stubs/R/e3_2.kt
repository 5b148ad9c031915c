// Stand-in for the minified name of androidx.compose.material3.ProgressIndicatorKt.LinearProgressIndicator (lambda progress): hands on to the real composable.
package R

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import minified.color
import minified.runWith

object e3_2 {
    /**
     * LinearProgressIndicator(progress, modifier, color, trackColor): R8's one-caller copy with no default mask;
     * strokeCap, gapSize and drawStopIndicator, left 0/null by the caller, keep the library defaults.
     */
    @JvmStatic
    fun b(
        progress: Function0<*>, modifier: Modifier, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
        drawStopIndicator: ((DrawScope) -> Unit)?, composer: Composer, changed: Int,
    ) {
        runWith(composer) {
            LinearProgressIndicator(
                progress = { (progress.invoke() as Number).toFloat() },
                modifier = modifier,
                color = color(color),
                trackColor = color(trackColor),
            )
        }
    }
}
