// Stands in for androidx.compose.ui.Modifier.Companion (the empty modifier) under a project-package name.
package ui

object ModifierCompanion {
    @JvmField val instance: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
