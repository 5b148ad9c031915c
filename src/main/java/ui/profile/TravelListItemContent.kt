/*
 * Renders one LazyColumn row: it casts the element at the given index to TravelRecord for kind 0
 * or VisaRecord otherwise, then hands it to the matching card along with a click handler. An
 * element of the other type throws ClassCastException.
 */
package ui.profile

import app.ui.effect.ClickAction
import app.ui.screens.BottomBarComposables
import app.ui.screens.MiscHelpers
import calculator.model.TravelRecord
import calculator.model.VisaRecord
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.lazy.LazyItemScope

class TravelListItemContent(
    private val travels: List<Any>,
    private val expanded: MutableState<Any?>,
    private val kind: Int
) {
    @Composable
    operator fun invoke(lazyItem: LazyItemScope, index: Int) {
        when (kind) {
            0 -> {
                val travel = travels.get(index) as TravelRecord
                // remember keyed on the record reuses one click action across recompositions and
                // rebuilds it only when this row's record changes; the shared expanded state goes
                // in with it.
                val onClick = remember(travel) { ClickAction(13, travel, false, expanded) }
                BottomBarComposables.travelCard(travel, onClick)
            }

            else -> {
                val visa = travels.get(index) as VisaRecord
                val onClick = remember(visa) { ClickAction(14, visa, false, expanded) }
                MiscHelpers.visaCard(visa, onClick)
            }
        }
    }
}
