// Stands in for androidx.compose.ui.Modifier.Companion (the empty Modifier) under a project-package name.
package modifier

import androidx.compose.ui.Modifier

object EmptyModifier {
    @JvmField val instance: Modifier = Modifier
    @JvmField val empty: Modifier = Modifier
}
