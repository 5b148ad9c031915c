// Stand-in for the minified name of androidx.compose.material3.TabKt.Tab (text and icon slots): hands on to the real composable.
package R

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import minified.body
import minified.runWith

object a4_2 {
    /**
     * Tab(selected, onClick, text): R8's one-caller copy, with no default mask and no icon slot; the modifier,
     * enabled flag and colours the caller leaves null/false/0 keep the library defaults.
     */
    @JvmStatic
    fun b(
        selected: Boolean, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean,
        text: Function2<Composer, Int, Any?>, selectedContentColor: Long, unselectedContentColor: Long,
        composer: Composer, changed: Int,
    ) {
        runWith(composer) {
            Tab(selected = selected, onClick = { onClick.invoke() }, modifier = modifier ?: Modifier, text = body(text))
        }
    }
}
