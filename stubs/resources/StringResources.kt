// Stands in for androidx.compose.ui.res.StringResources_androidKt.stringResource (lowered: composer, id) under a project-package name.
package resources

import androidx.compose.runtime.Composer

object StringResources {
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String = CompositionLocalsKt.A(composer, id)
}
