// Stands in for androidx.compose.ui.ComposedModifierKt.materializeModifier under a project-package name: hands on to X.a_2.
package modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ModifierMaterializer {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = X.a_2.c(composer, modifier)
}
