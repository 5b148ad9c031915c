// Stands in for androidx.compose.ui.text.font.FontWeight.Companion under a project-package name with minified members.
package font

import androidx.compose.ui.text.font.FontWeight as RealFontWeight

object FontWeight {
    @JvmField val j: RealFontWeight = RealFontWeight.SemiBold
    @JvmField val k: RealFontWeight = RealFontWeight.Bold
}
