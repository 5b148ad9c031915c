// Stand-in for the minified name of androidx.compose.material3.IconKt.Icon (ImageVector): hands on to the real composable.
package R

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import minified.color
import minified.isDefault
import minified.runWith

object O1_2 {
    @JvmStatic
    fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) {
        runWith(composer) {
            Icon(
                imageVector = imageVector,
                contentDescription = contentDescription,
                modifier = if (default.isDefault(2)) Modifier else modifier!!,
                tint = if (default.isDefault(3)) LocalContentColor.current else color(tint),
            )
        }
    }
}
