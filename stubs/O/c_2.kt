// Stand-in for an R8-merged static holder (O.c_2): its MutableState setter outline and material3 Card. The app's own
// members of the holder (m, z) are in src/main/java/O/c_2/DateRowButton.kt; the two files make one class.
@file:JvmMultifileClass
@file:JvmName("c_2")

package O.c_2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.CardColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** state.value = value. */
fun q(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** Card(modifier, shape, colors, content); elevation and border are R8-trimmed (their defaults). */
fun f(
    modifier: Modifier?, shape: Shape?, colors: CardColors?, content: Function3<ColumnScope, Composer, Int, Any?>,
    composer: Composer, changed: Int, default: Int,
) = R.g3_2.c(modifier, shape, colors, null, null, content, composer, changed, default or 0b11000)
