/*
 * Renders one lazy list item taken from items at the given index. Mode 0 wraps a VisaRecord row in
 * a card, mode 1 does the same for a TravelRecord row, and any other mode shows an incoming
 * FamilyShareRequest card. The changed flags are first widened with the scope and index checks,
 * then the body is either skipped or run. RecordSectionsBuilder creates this with mode 0 or 1 for
 * its two lists.
 */
package ui.profile

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.obberel.ilrtimer.domain.model.FamilyShareRequest
import items.RecordRowContent
import kotlin.jvm.internal.Lambda
import calculator.model.TravelRecord
import calculator.model.VisaRecord
import uikit.Cards
import app.ui.screens.MiscHelpers
import minified.runWith
import app.state.MainViewModel

/**
 * handler is cast per mode: to MainViewModel for modes 0 and 1, and to a (FamilyShareRequest,
 * Boolean) -> Unit otherwise.
 */
class LazyItemContent(
    @JvmField val items: List<Any>,
    @JvmField val handler: Any,
    @JvmField val mode: Int
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val lazyItemScope = p1 as LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        // Recompute the change flags for the item scope and the index
        var newChanged = changed
        // A flag is filled in only when the caller left it unknown. For the scope, 4 means it
        // changed and 2 means it is unchanged; for the index, 32 means changed and 16 unchanged.
        if ((changed and 6) == 0) {
            newChanged = changed or if (composer.changed(lazyItemScope)) 4 else 2
        }
        if ((changed and 0x30) == 0) {
            newChanged = newChanged or if (composer.changed(index)) 32 else 16
        }
        val finalChanged = newChanged
        // The body is skipped only when the masked flags equal 146. For example, changed = 128
        // with an unchanged scope and index gives 128 or 2 or 16 = 146, so it skips. A changed
        // index gives 162, and 162 and 0x93 = 130, so it runs.
        if ((finalChanged and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321, finalChanged, -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
                )
            }
            if (mode == 0) {
                // index must lie within items, or the lookup throws. An element that is not the
                // type the mode expects fails at the cast.
                val record = items[index] as VisaRecord
                // Each branch uses its own replace group key, so the slots of the three item kinds
                // are kept apart.
                composer.startReplaceGroup(1559539180)
                // RecordRowContent gets case 20 with the handler before the record. The travel
                // branch below uses case 21 with the record first.
                Cards.card(
                    null, null, null,
                    composableLambda(composer, -1131859216, true, RecordRowContent(20, handler as MainViewModel, record)),
                    composer, 3072, 7
                )
                composer.endReplaceGroup()
            } else if (mode == 1) {
                val record2 = items[index] as TravelRecord
                composer.startReplaceGroup(1561545097)
                Cards.card(
                    null, null, null,
                    composableLambda(composer, 895530126, true, RecordRowContent(21, record2, handler as MainViewModel)),
                    composer, 3072, 7
                )
                composer.endReplaceGroup()
            } else {
                val req = items[index] as FamilyShareRequest
                composer.startReplaceGroup(1348607039)
                // IncomingCard receives the request and the cast callback, run through runWith on
                // this composer.
                runWith(composer) { MiscHelpers.IncomingCard(req, handler as (FamilyShareRequest, Boolean) -> Unit) }
                composer.endReplaceGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
    }
}
