// Stands in for androidx.compose.foundation.layout.Arrangement under a project-package name with minified members.
package app.ui.effect

import androidx.compose.foundation.layout.Arrangement as RealArrangement

object Arrangement {
    @JvmField val a: RealArrangement.Horizontal = RealArrangement.Start
    @JvmField val c: RealArrangement.Vertical = RealArrangement.Top
}
