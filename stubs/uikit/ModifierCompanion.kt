// Stands in for androidx.compose.ui.Modifier.Companion (the empty modifier) under a project-package name.
package uikit

object ModifierCompanion {
    @JvmField val empty: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
