// Stand-in for the minified name of androidx.compose.material3.SurfaceKt.Surface: hands on to the real composables.
package R

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import minified.body
import minified.color
import minified.isDefault
import minified.runWith

/**
 * Both methods ignore their changed argument and pass no change flags on to Surface.
 */
object P3_2 {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
    ) {
        runWith(composer) {
            val surfaceColor = if (default.isDefault(2)) MaterialTheme.colorScheme.surface else color(color)
            Surface(
                modifier = if (default.isDefault(0)) Modifier else modifier!!,
                shape = if (default.isDefault(1)) RectangleShape else shape!!,
                color = surfaceColor,
                contentColor = if (default.isDefault(3)) contentColorFor(surfaceColor) else color(contentColor),
                tonalElevation = if (default.isDefault(4)) 0.dp else tonalElevation.dp,
                shadowElevation = if (default.isDefault(5)) 0.dp else shadowElevation.dp,
                border = if (default.isDefault(6)) null else border,
                content = body(content),
            )
        }
    }

    /** Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border, interactionSource, content). */
    @JvmStatic
    fun c(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Long, contentColor: Long,
        tonalElevation: Float, shadowElevation: Float, border: BorderStroke?, interactionSource: MutableInteractionSource?,
        content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
    ) {
        runWith(composer) {
            val surfaceColor = if (default.isDefault(4)) MaterialTheme.colorScheme.surface else color(color)
            Surface(
                onClick = { onClick.invoke() },
                modifier = if (default.isDefault(1)) Modifier else modifier!!,
                enabled = if (default.isDefault(2)) true else enabled,
                shape = if (default.isDefault(3)) RectangleShape else shape!!,
                color = surfaceColor,
                contentColor = if (default.isDefault(5)) contentColorFor(surfaceColor) else color(contentColor),
                tonalElevation = if (default.isDefault(6)) 0.dp else tonalElevation.dp,
                shadowElevation = if (default.isDefault(7)) 0.dp else shadowElevation.dp,
                border = if (default.isDefault(8)) null else border,
                interactionSource = if (default.isDefault(9)) null else interactionSource,
                content = body(content),
            )
        }
    }
}
