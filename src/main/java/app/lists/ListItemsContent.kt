package app.lists

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.lambdas.lazyItem
import app.ui.nav.ListItemContent

/**
 * The content-language dialog's list (kind 3): a row per language code of [items] (ListItemContent
 * kind 2), the code [selected] marked; a tap hands the code to [onSelect].
 */
class ListItemsContent(val items: List<*>, val selected: Any?, val onSelect: Any?, val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(items.size, itemContent = lazyItem(composableLambdaInstance(-632812321, true, ListItemContent(items, selected, onSelect, 2))))
    }
}
