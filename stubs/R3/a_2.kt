// Stand-in for an R8 outline holder (package R3): a spacer followed by a font size, and a string concat.
package R3

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import minified.runWith

object a_2 {
    /** Spacer(modifier.height(height.dp)), then hands back fontSize.sp (packed) for the text that follows. */
    @JvmStatic
    fun e(modifier: Modifier, height: Float, composer: Composer, changed: Int, fontSize: Int): Long {
        runWith(composer) { Spacer(modifier.height(height.dp)) }
        return O.a_2.X(fontSize)
    }

    /** The same, as callers that pass a whole-number height write it. */
    @JvmStatic
    fun e(modifier: Modifier, height: Int, composer: Composer, changed: Int, fontSize: Int): Long =
        e(modifier, height.toFloat(), composer, changed, fontSize)

    @JvmStatic fun k(n: Int, prefix: String?, suffix: String?): String = prefix + n + suffix
}
