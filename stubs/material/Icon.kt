// Stands in for androidx.compose.material3.IconKt.Icon (ImageVector) under project-package names: material.Icon (b, icon,
// render, or called directly), IconComposables.icon and MaterialIcon.Icon are all the one Icon.b (R.O1_2.b hands on to it too).
package material

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import minified.anyColor
import minified.isDefault
import minified.runWith

object Icon {
    /** Icon(imageVector, contentDescription, modifier, tint); the tint comes packed or as a Color. */
    @JvmStatic
    fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, default: Int) {
        runWith(composer) {
            androidx.compose.material3.Icon(
                imageVector = imageVector,
                contentDescription = contentDescription,
                modifier = if (default.isDefault(2)) Modifier else modifier ?: Modifier,
                tint = if (default.isDefault(3)) LocalContentColor.current else anyColor(tint),
            )
        }
    }

    /** The same Icon, under the names other callers use. */
    @JvmField val icon = Icon::b
    @JvmField val render = Icon::b

    operator fun invoke(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, default: Int) =
        b(imageVector, contentDescription, modifier, tint, composer, changed, default)
}

object IconComposables {
    @JvmField val icon = material.Icon::b
}

/** The same Icon, imported by name as `Icon`. */
object MaterialIcon {
    @JvmField val Icon = material.Icon::b
}
