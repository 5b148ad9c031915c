// Stands in for androidx.compose.material3.SurfaceKt.Surface under a project-package name: hands on to R.P3_2.
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import minified.anyColor
import minified.packed

object Surface {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content); colours packed or as Color. */
    @JvmStatic
    fun surface(
        modifier: Modifier?, shape: Shape?, color: Any?, contentColor: Any?, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
    ) = R.P3_2.a(modifier, shape, packed(anyColor(color)), packed(anyColor(contentColor)), tonalElevation, shadowElevation,
        border, content, composer, changed, default)
}
