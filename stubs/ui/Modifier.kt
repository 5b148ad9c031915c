// Stands in for androidx.compose.ui.Modifier (its Companion, the empty modifier) under a project-package name.
package ui

object Modifier {
    @JvmField val Companion: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
