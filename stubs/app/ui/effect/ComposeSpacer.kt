// Stands in for androidx.compose.foundation.layout.SpacerKt.Spacer (Modifier, Composer, changed) under a project-package name.
package app.ui.effect

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ComposeSpacer {
    @JvmStatic fun spacer(modifier: Modifier, composer: Composer, changed: Int) = A.d_2.a(modifier, composer, changed)

    @JvmStatic fun render(modifier: Modifier, composer: Composer, changed: Int) = A.d_2.a(modifier, composer, changed)
}
