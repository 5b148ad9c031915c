// Stands in for androidx.compose.foundation.layout.SpacerKt.Spacer (Modifier, Composer, changed) under a project-package
// name: each name is A.d_2.a.
package app.ui.effect

object ComposeSpacer {
    @JvmField val spacer = A.d_2::a
    @JvmField val render = A.d_2::a
}
