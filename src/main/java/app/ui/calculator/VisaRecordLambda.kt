/*
 * Serves as the item content of a lazy list of travel records. The list calls it with each item
 * index, and it draws that record as one tappable text row.
 */
package app.ui.calculator

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ilr.DateFormats
import calculator.model.TravelRecord
import minified.runWith

/** A travel record row of the travel step (kind 1: the trip list, kind 0: saved trips to import); tapping it hands the record to [onClick]. */
class VisaRecordLambda(
    @JvmField val records: List<TravelRecord>,
    @JvmField val onClick: (TravelRecord) -> Unit,
    @JvmField val kind: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // The index must be a valid position in records, or the lookup throws
        // IndexOutOfBoundsException. kind is not read here.
        runWith(composer) { Content(records[index]) }
    }

    @Composable
    private fun Content(record: TravelRecord) {
        // The row shows exit date, arrow, entry date, then absenceDays followed by 天. clickable
        // comes before padding, so the vertical padding is part of the tap area.
        Text(
            text = "${DateFormats.format(record.exitDate)} → ${DateFormats.format(record.entryDate)} · ${record.absenceDays()} 天",
            modifier = Modifier.fillMaxWidth().clickable { onClick(record) }.padding(vertical = 8.dp),
        )
    }
}
