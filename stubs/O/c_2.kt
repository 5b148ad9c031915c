// Stand-in for an R8-merged static holder (package O): its MutableState setter outline, an icon getter and material3 Card.
package O

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material3.CardColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.Modifier
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector

object c_2 {
    /** state.value = value. */
    @JvmStatic fun q(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /** Warning row icon. */
    @JvmStatic fun W(): ImageVector = Icons.Filled.Warning

    /** Card(modifier, shape, colors, content); elevation and border are R8-trimmed (their defaults). */
    @JvmStatic
    fun f(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, content: Function3<ColumnScope, Composer, Int, Any?>,
        composer: Composer, changed: Int, default: Int,
    ) = R.g3_2.c(modifier, shape, colors, null, null, content, composer, changed, default or 0b11000)
}
