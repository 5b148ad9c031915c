// Stand-in for an R8-merged static holder (package O): its Modifier.clip member.
package O

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object b_2 {
    /** modifier.clip(shape). */
    @JvmStatic fun P(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
