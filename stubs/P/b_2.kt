// Stands in for the minified holder of androidx.navigation.compose's NavBackStackEntry.LocalOwnersProvider.
package P

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import minified.body
import minified.runWith

object b_2 {
    /** LocalOwnersProvider(saveableStateHolder, content) on [entry]. */
    @JvmStatic
    fun j(entry: NavBackStackEntry, saveableStateHolder: SaveableStateHolder, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
        // The changed flags are dropped here, so the composer never receives them.
        runWith(composer) { entry.LocalOwnersProvider(saveableStateHolder, body(content)) }
    }
}
