// Stands in for androidx.compose.ui.ComposedModifierKt.materialize under a project-package name.
package uikit

import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize as realMaterialize

object ModifierMaterializer {
    @JvmStatic fun materialize(composer: Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
        composer.realMaterialize(modifier)
}
