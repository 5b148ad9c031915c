// Stands in for androidx.compose.ui.graphics.vector.ImageVector (minified k0.e_2).
package k0

typealias e_2 = androidx.compose.ui.graphics.vector.ImageVector
