// Stands in for androidx.compose.foundation.layout.SpacerKt.Spacer (Modifier, Composer, changed) under a project-package name.
package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

fun Spacer(modifier: Modifier, composer: Composer, changed: Int) = A.d_2.a(modifier, composer, changed)
