/*
 * Builds one countdown-picker row from a lazy list's item call. invoke reads the record at the
 * index from records, checks whether its id equals selectedId, and shows it in a full-width card.
 * A tap launches syncCoroutine with kind 1 and the record's id in the view model's scope.
 */
package records

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.state.MainViewModel
import app.state.syncCoroutine
import calculator.model.ILRCalculationRecord
import kotlinx.coroutines.launch
import ui.profile.CountdownPickerLambda

/**
 * Row of the countdown picker: the record at the index, drawn by [CountdownPickerLambda] and
 * marked when its id is [selectedId]; a tap saves it as the countdown calculation.
 */
class RecordRow(
    private val items: List<*>,
    private val selectedId: String,
    private val records: List<*>,
    private val viewModel: MainViewModel,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // The index arrives as Any and is read through Number. An index past the end of records
        // throws, and an entry that is not an ILRCalculationRecord fails the cast.
        val record = records[(index as Number).toInt()] as ILRCalculationRecord
        // Selection is by id equality, so any record whose id equals selectedId is shown as
        // selected.
        val selected = record.id == selectedId
        (@Composable {
            Card(
                onClick = { viewModel.viewModelScope.launch { syncCoroutine(1, viewModel, record.id) } },
                modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
            ) {
                Box(Modifier.padding(16.dp)) {
                    (CountdownPickerLambda(selected, record, selected) as (Composer, Int) -> Any?)(androidx.compose.runtime.currentComposer, 0)
                }
            }
        } as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}
