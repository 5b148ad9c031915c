// Stand-in for the minified name of androidx.compose.ui.Alignment.Companion: hands on the real alignments.
package X

import androidx.compose.ui.Alignment

object c_2 {
    @JvmField val f: Alignment = Alignment.TopStart
    @JvmField val j: Alignment = Alignment.Center
    @JvmField val o: Alignment.Vertical = Alignment.Top
    @JvmField val p: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val q: Alignment.Vertical = Alignment.Bottom
    @JvmField val r: Alignment.Horizontal = Alignment.Start
    @JvmField val s: Alignment.Horizontal = Alignment.CenterHorizontally
}
