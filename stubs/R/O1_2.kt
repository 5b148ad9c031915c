// Stand-in for the minified name of androidx.compose.material3.IconKt.Icon (ImageVector): hands on to material.Icon.b.
package R

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object O1_2 {
    @JvmStatic
    fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        material.Icon.b(imageVector, contentDescription, modifier, tint, composer, changed, default)
}
