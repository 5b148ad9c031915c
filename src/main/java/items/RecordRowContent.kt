/*
 * Draws one saved record as a row. invoke runs Content, which reads record as a visa when kind is
 * 20 and as a trip for any other kind. Both public constructors store the record as Any, so kind
 * must match the record's real type, or the cast in Content throws.
 */
package items

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.ilr.DateFormats
import app.state.MainViewModel
import app.state.updateStateCoroutine
import calculator.model.TravelRecord
import calculator.model.VisaRecord
import kotlinx.coroutines.launch

/**
 * A saved record's row inside its card (ui.profile.LazyItemContent): kind 20 a visa, 21 a trip,
 * each with a delete button that hands the record to the view model.
 */
class RecordRowContent private constructor(
    private val kind: Int,
    private val viewModel: MainViewModel,
    private val record: Any,
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * The two public constructors differ in parameter order as well as record type, and both lead
     * to the private constructor.
     */
    constructor(kind: Int, viewModel: MainViewModel, visa: VisaRecord) : this(kind, viewModel, visa as Any)
    constructor(kind: Int, travel: TravelRecord, viewModel: MainViewModel) : this(kind, viewModel, travel as Any)

    /**
     * scope and changed are not used. Content is run with a changed value of 0.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) =
        (@Composable { Content() } as (Composer, Int) -> Unit)(composer, 0)

    @Composable
    private fun Content() {
        Row(Modifier.padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the text column all the width left beside the delete button.
            Column(Modifier.weight(1f)) {
                if (kind == 20) {
                    val visa = record as VisaRecord
                    // The visa line shows the type's server value, then the validity start and
                    // expiry dates in the medium format, joined by a dash.
                    Text("${visa.visaType.serverValue} · ${DateFormats.formatMedium(visa.validFrom)} — ${DateFormats.formatMedium(visa.expiryDate)}")
                } else {
                    val travel = record as TravelRecord
                    // The trip line shows the exit date, an arrow and the entry date in the plain
                    // format. A second line below gives absenceDays() with a day suffix.
                    Text("${DateFormats.format(travel.exitDate)} → ${DateFormats.format(travel.entryDate)}")
                    Text("${travel.absenceDays()} 天")
                }
            }
            // The two delete paths differ. A visa goes straight to deleteVisa. A trip launches
            // updateStateCoroutine with kind 0 and only the trip's id in viewModelScope, so that
            // work is tied to the view model rather than to this composition.
            IconButton(onClick = {
                if (kind == 20) viewModel.deleteVisa(record as VisaRecord)
                else viewModel.viewModelScope.launch { updateStateCoroutine(0, viewModel, (record as TravelRecord).id) }
            }) {
                Icon(Icons.Filled.Delete, contentDescription = null)
            }
        }
    }
}
