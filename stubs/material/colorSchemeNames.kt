// Stands in for androidx.compose.material3.ColorScheme under the other project-package names callers cast it to.
package material

typealias ColorRole = ColorScheme
typealias ColorPalette = ColorScheme
typealias ThemeColorScheme = ColorScheme
