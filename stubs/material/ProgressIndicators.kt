// Stands in for androidx.compose.material3.ProgressIndicatorKt.CircularProgressIndicator (indeterminate) under a project-package name.
package material

import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import minified.anyColor
import minified.isDefault
import minified.runWith

object ProgressIndicators {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap); colours packed or as Color. */
    @JvmStatic
    fun CircularProgressIndicator(
        modifier: Modifier?, color: Any?, strokeWidth: Float, trackColor: Any?, strokeCap: Int,
        composer: Composer, changed: Int, default: Int,
    ) {
        // The changed flags are ignored here, while the real composable reads its changed argument
        // to decide whether it can skip recomposition.
        runWith(composer) {
            androidx.compose.material3.CircularProgressIndicator(
                modifier = if (default.isDefault(0)) Modifier else modifier ?: Modifier,
                color = if (default.isDefault(1)) ProgressIndicatorDefaults.circularColor else anyColor(color),
                strokeWidth = if (default.isDefault(2)) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
                trackColor = if (default.isDefault(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else anyColor(trackColor),
                strokeCap = if (default.isDefault(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
                    else if (strokeCap == 1) StrokeCap.Round else if (strokeCap == 2) StrokeCap.Square else StrokeCap.Butt,
            )
        }
    }
}
