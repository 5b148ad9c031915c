// Stand-in for an R8-merged static holder (package O): its Modifier.clip member and an icon cache.
package O

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    /** Cache of Icons.Filled.Visibility, built by its callers when null. */
    @JvmField var b: ImageVector? = null

    /** modifier.clip(shape). */
    @JvmStatic fun P(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
