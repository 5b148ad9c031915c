// Stands in for an R8-merged material-icon getter under a project-package name: hands on the real icon.
package app.ui.glyphs

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.ui.graphics.vector.ImageVector

/** The countdown card's "skip to a new date" action icon. */
val SkipIcon: ImageVector get() = Icons.Filled.SkipNext
