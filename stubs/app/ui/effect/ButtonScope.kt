// Stands in for the receiver of a material3 Button's content (androidx.compose.foundation.layout.RowScope) under a project-package name.
package app.ui.effect

typealias ButtonScope = androidx.compose.foundation.layout.RowScope
