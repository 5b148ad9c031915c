package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ilr.DateFormats
import calculator.model.TravelRecord
import calculator.model.VisaRecord
import minified.runWith

/**
 * A row of the calculator's trips (kind 4) or visas (kind 5) in [LazyItemsContent]'s cards: the
 * record's dates and details, and a delete button that hands the record's id to [onEdit].
 */
class HistoryRowContent(
    private val kind: Int,
    private val onEdit: (Nothing) -> Any?,
    private val record: Any,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = runWith(composer) { Content() }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content() {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                if (kind == 4) {
                    val trip = record as TravelRecord
                    Text(DateFormats.format(trip.exitDate) + " → " + DateFormats.format(trip.entryDate), fontWeight = FontWeight.Medium)
                    Text("${trip.absenceDays()} 天 · " + trip.reason.ifEmpty { trip.destination.ifEmpty { "无备注" } },
                        color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
                } else {
                    val visa = record as VisaRecord
                    Text(visa.visaType.serverValue, fontWeight = FontWeight.SemiBold)
                    Text("授予：" + DateFormats.format(visa.grantDate), color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
                    Text("有效期：" + DateFormats.format(visa.validFrom) + " → " + DateFormats.format(visa.expiryDate),
                        color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
                }
            }
            IconButton(onClick = { (onEdit as (Any) -> Any?)(if (record is VisaRecord) record.id else (record as TravelRecord).id) }) {
                Icon(Icons.Filled.Delete, null)
            }
        }
    }
}
