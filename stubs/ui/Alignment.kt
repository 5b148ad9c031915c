// Stands in for androidx.compose.ui.Alignment.Companion under a project-package name with minified members.
package ui

import androidx.compose.ui.Alignment as RealAlignment

object Alignment {
    @JvmField val j: RealAlignment = RealAlignment.Center
    @JvmField val o: RealAlignment.Vertical = RealAlignment.Top
    @JvmField val p: RealAlignment.Vertical = RealAlignment.CenterVertically
    @JvmField val r: RealAlignment.Horizontal = RealAlignment.Start
}
