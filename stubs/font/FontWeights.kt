// Stands in for androidx.compose.ui.text.font.FontWeight.Companion under a project-package name: FontWeight with the
// minified members (the same object as K0.l_2), FontWeights with readable ones.
package font

import androidx.compose.ui.text.font.FontWeight as RealFontWeight

typealias FontWeight = K0.l_2

object FontWeights {
    @JvmField val Bold: RealFontWeight = RealFontWeight.Bold
    @JvmField val bold: RealFontWeight = RealFontWeight.Bold
    @JvmField val normal: RealFontWeight = RealFontWeight.Normal
    @JvmField val medium: RealFontWeight = RealFontWeight.Medium
}
