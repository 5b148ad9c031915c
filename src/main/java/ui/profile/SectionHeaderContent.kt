/*
 * Supplies the header text for a saved-record section. Mode 0 shows a fixed visa label with the
 * number of saved visa records, and any other mode a fixed travel label with the number of saved
 * travel records. Both texts go to l4_2.b with FontWeight.Bold.
 */
package ui.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.font.FontWeight
import R.l4_2
import app.state.AppUiState

/**
 * state is read only for the sizes of its two saved lists, and mode picks which one is shown.
 */
class SectionHeaderContent(
    @JvmField val state: AppUiState,
    @JvmField val mode: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // The skip check comes before the mode branch, so both headers share it. Only low bits
        // equal to 2 together with a skipping composer keep the earlier header.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        if (mode == 0) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1325512658, changed, -1,
                    "com.obberel.ilrtimer.ui.profile.SavedRecordsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SavedRecordsScreen.kt:79)"
                )
            }
            // The size is read each time the body runs. For example, three saved visa records give
            // the fixed label followed by " · 3".
            l4_2.b(
                "签证记录 · ${state.savedVisaRecords.size}", null, 0L, 0L,
                null, FontWeight.Bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1209208987, changed, -1,
                    "com.obberel.ilrtimer.ui.profile.SavedRecordsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SavedRecordsScreen.kt:82)"
                )
            }
            // This is the travel counterpart: two saved travel records give the fixed label
            // followed by " · 2".
            l4_2.b(
                "出入境记录 · ${state.savedTravelRecords.size}", null, 0L, 0L,
                null, FontWeight.Bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
    }
}
