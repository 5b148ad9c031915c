// Stand-in for the minified name of androidx.compose.ui.Modifier.Companion: hands on the real Modifier.
package X

import androidx.compose.ui.Modifier

object o_2 {
    /** The `Modifier` expression. */
    @JvmField val f: Modifier.Companion = Modifier
}
