// Stands in for androidx.compose.ui.graphics.Color.copy(alpha) under a project-package name: the same as ColorUtils.
package graphics

typealias Colors = ColorUtils
