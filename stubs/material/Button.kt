// Stands in for androidx.compose.material3 IconButton/TextButton under a project-package name: hands on to R.g3_2.
package material

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.IconButtonColors
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object Button {
    /** IconButton(onClick, modifier, enabled, colors, content). */
    @JvmStatic
    fun button(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
    ) = R.g3_2.g(onClick, modifier, enabled, colors, content, composer, changed, default)

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, content). */
    @JvmStatic
    fun button(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, content: Function3<RowScope, Composer, Int, Any?>,
        composer: Composer, changed: Int, default: Int,
    ) = R.g3_2.k(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, default)
}
