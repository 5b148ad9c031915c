// Stand-in for the minified name of androidx.compose.material3.NavigationBarKt.NavigationBar: hands on to the real composable.
package R

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import minified.color
import minified.runWith
import minified.scopedBody

object H2_2 {
    /**
     * NavigationBar(containerColor, tonalElevation, content): R8's one-caller copy with no default mask; modifier,
     * contentColor and windowInsets, left null/0 by the caller, keep the library defaults.
     */
    @JvmStatic
    fun a(
        modifier: Modifier?, containerColor: Long, contentColor: Long, tonalElevation: Float, windowInsets: WindowInsets?,
        content: Function3<RowScope, Composer, Int, Any?>, composer: Composer, changed: Int,
    ) {
        runWith(composer) {
            NavigationBar(
                modifier = modifier ?: Modifier,
                containerColor = color(containerColor),
                tonalElevation = tonalElevation.dp,
                windowInsets = windowInsets ?: NavigationBarDefaults.windowInsets,
                content = scopedBody(content),
            )
        }
    }
}
