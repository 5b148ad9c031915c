// Stands in for androidx.compose.ui.text.font.FontWeight.Companion under a project-package name with readable members.
package font

import androidx.compose.ui.text.font.FontWeight as RealFontWeight

object FontWeights {
    @JvmField val Bold: RealFontWeight = RealFontWeight.Bold
    @JvmField val bold: RealFontWeight = RealFontWeight.Bold
    @JvmField val normal: RealFontWeight = RealFontWeight.Normal
    @JvmField val medium: RealFontWeight = RealFontWeight.Medium
}
