// Stands in for androidx.compose.material3.IconKt.Icon (ImageVector) under a project-package name, imported as `Icon`.
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object MaterialIcon {
    @JvmStatic
    fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, default: Int) =
        material.Icon.b(imageVector, contentDescription, modifier, tint, composer, changed, default)
}
