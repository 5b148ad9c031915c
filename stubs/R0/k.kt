// Stand-in for the minified name of the boxed androidx.compose.ui.text.style.TextAlign: holds its Int value.
package R0

import androidx.compose.ui.text.style.TextAlign

class k(@JvmField val a: Int) {
    /** The real TextAlign of this value (the library's own numbering). */
    internal fun textAlign(): TextAlign = when (a) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }
}
