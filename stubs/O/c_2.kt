// Stand-in for an R8-merged static holder (package O): its MutableState setter outline.
package O

import androidx.compose.runtime.MutableState

object c_2 {
    /** state.value = value. */
    @JvmStatic fun q(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}
