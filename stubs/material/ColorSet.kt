// Stands in for androidx.compose.material3.TopAppBarColors under a project-package name.
package material

typealias ColorSet = androidx.compose.material3.TopAppBarColors
