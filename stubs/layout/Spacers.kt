// Stands in for androidx.compose.foundation.layout.SpacerKt.Spacer under a project-package name.
package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Spacers {
    @JvmStatic
    fun spacer(modifier: Modifier, composer: Composer, changed: Int) = A.d_2.a(modifier, composer, changed)
}
