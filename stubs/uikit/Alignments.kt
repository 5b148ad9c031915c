// Stands in for androidx.compose.ui.Alignment.Companion members under a project-package name.
package uikit

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val verticalCenter: Alignment.Vertical = Alignment.CenterVertically
}
