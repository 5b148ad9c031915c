// Stands in for androidx.compose.material3.IconKt.Icon (ImageVector) under a project-package name: hands on to material.Icon.
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object IconComposables {
    @JvmStatic
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, default: Int) =
        Icon.b(imageVector, contentDescription, modifier, tint, composer, changed, default)
}
