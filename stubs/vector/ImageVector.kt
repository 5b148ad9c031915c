// Stands in for androidx.compose.ui.graphics.vector.ImageVector under a project-package name.
package vector

typealias ImageVector = androidx.compose.ui.graphics.vector.ImageVector
