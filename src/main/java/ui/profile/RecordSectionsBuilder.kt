/*
 * Adds one saved-record section to a LazyListScope. Mode 0 lists state.savedVisaRecords and any
 * other mode lists state.savedTravelRecords. Each branch reads its list once and passes that same
 * list to the count, key, content type and LazyItemContent, so every index handed to an item
 * refers to this list.
 */
package ui.profile

import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.lambdas.MultiCaseLambda as KeyProvider
import app.ui.compose.ListItemAccessor
import app.navigation2.NavGraphLambdas as RecordKeys
import androidx.compose.foundation.lazy.LazyListScope
import app.ui.lambdas.lazyItem
import app.state.AppUiState
import app.state.MainViewModel

class RecordSectionsBuilder(
    @JvmField val state: AppUiState,
    @JvmField val handler: MainViewModel,
    @JvmField val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val lazyListScope = p1 as LazyListScope
        // Mode 0 pairs the visa list with LazyItemContent mode 0. The else branch pairs the travel
        // list with mode 1, which matches the casts done there.
        if (mode == 0) {
            val list = state.savedVisaRecords
            val keys = RecordKeys(7)
            // These arguments fill the count, key, content type and item content slots of
            // LazyListScope.items. An empty list gives a count of 0, so no item content runs.
            lazyListScope.items(
                list.size,
                KeyProvider(16, keys, list),
                ListItemAccessor(list, 15),
                lazyItem(composableLambdaInstance(-632812321, true, LazyItemContent(list, handler, 0)))
            )
        } else {
            val list2 = state.savedTravelRecords
            val keys2 = RecordKeys(6)
            lazyListScope.items(
                list2.size,
                KeyProvider(17, keys2, list2),
                ListItemAccessor(list2, 16),
                lazyItem(composableLambdaInstance(-632812321, true, LazyItemContent(list2, handler, 1)))
            )
        }
        return Unit
    }
}
