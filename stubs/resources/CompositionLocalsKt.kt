// Stands in for androidx.compose.ui.res.StringResources_androidKt.stringResource (lowered: composer, id) under an R8-merged project-package name.
package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import minified.readWith

object CompositionLocalsKt {
    /** stringResource(id), read in [composer]. */
    @JvmStatic
    fun A(composer: Composer, id: Int): String = readWith(composer) { stringResource(id) }
}
