// Stands in for androidx.compose.foundation.layout.SpacerKt.Spacer (Modifier, Composer, changed) under project-package
// names: Spacer is A.d_2.a, Spacers the same object as app.ui.effect.ComposeSpacer.
package layout

val Spacer = A.d_2::a

typealias Spacers = app.ui.effect.ComposeSpacer
