/*
 * Fills a LazyColumn for one of two lists chosen by kind: kind 0 adds a header, one row per travel
 * record and a travel footer, and any other kind adds one row per visa record and a visa footer.
 * Every row is drawn by TravelListItemContent with the same shared expanded state. The list's
 * elements must match the kind, because that class casts them to TravelRecord or VisaRecord.
 */
package ui.profile

import app.navigation2.NavGraphLambdas
import app.ui.compose.ListItemAccessor
import app.ui.lambdas.MultiCaseLambda
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListScope

class TravelListBuilder(
    private val travels: List<Any>,
    private val expanded: MutableState<Any?>,
    private val kind: Int
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumnLambda: LazyListScope) {
        when (kind) {
            0 -> {
                lazyColumnLambda.item(content = TravelHeaderContent(travels, 1))
                // Row keys must be distinct across the whole list, since LazyColumn rejects
                // duplicate keys.
                lazyColumnLambda.items(
                    travels.size,
                    key = MultiCaseLambda(18, NavGraphLambdas(8), travels),
                    contentType = ListItemAccessor(travels, 17),
                    itemContent = { TravelListItemContent(travels, expanded, 0)(this, it) }
                )
                lazyColumnLambda.item(content = TravelListSingletons.footer)
            }

            else -> {
                lazyColumnLambda.items(
                    travels.size,
                    key = MultiCaseLambda(19, NavGraphLambdas(9), travels),
                    contentType = ListItemAccessor(travels, 18),
                    itemContent = { TravelListItemContent(travels, expanded, 1)(this, it) }
                )
                lazyColumnLambda.item(content = VisaListSingletons.footer)
            }
        }
    }
}
