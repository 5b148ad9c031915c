// Stands in for androidx.compose.ui.ComposedModifierKt.materialize (as a top-level function) under a project-package name.
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize as realMaterialize

fun materialize(composer: Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
    composer.realMaterialize(modifier)
