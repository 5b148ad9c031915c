// Stands in for androidx.compose.foundation.layout.Arrangement under a project-package name with readable members.
package app.ui.effect

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
}
