// Stand-in for an R8-merged static holder (package O): its MutableState setter outline and an icon getter.
package O

import androidx.compose.material.icons.Icons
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
}
