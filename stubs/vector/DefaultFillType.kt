// Stands in for androidx.compose.ui.graphics.vector.VectorKt.DefaultFillType under a project-package name, as its Int value (k0.A_2.a).
package vector

val DefaultFillType: Int get() = k0.A_2.a
