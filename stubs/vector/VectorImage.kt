// Stands in for androidx.compose.ui.graphics.vector.ImageVector under a project-package name.
package vector

typealias VectorImage = androidx.compose.ui.graphics.vector.ImageVector
