// Stands in for androidx.compose.ui.graphics.vector.ImageVector under a project-package name.
package icons

typealias ComposeIcon = androidx.compose.ui.graphics.vector.ImageVector
