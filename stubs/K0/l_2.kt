// Stand-in for the minified name of androidx.compose.ui.text.font.FontWeight.Companion: hands on the real weights.
package K0

import androidx.compose.ui.text.font.FontWeight

object l_2 {
    @JvmField val h: FontWeight = FontWeight.Normal
    @JvmField val i: FontWeight = FontWeight.Medium
    @JvmField val j: FontWeight = FontWeight.SemiBold
    @JvmField val k: FontWeight = FontWeight.Bold
    @JvmField val l: FontWeight = FontWeight.ExtraBold
}
