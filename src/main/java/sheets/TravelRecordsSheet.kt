/*
 * A bottom sheet for editing saved trips on a local copy. Deletions and quick-added trips change
 * only that copy, and only the save button passes it out. A second sheet is composed beside the
 * first while the adding flag is set, and it appends new trips to the same list.
 */
package sheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ilr.DateFormats
import calculator.model.ILRCalculationRecord
import calculator.model.TravelRecord
import common.PrimaryButton
import java.util.UUID
import ui.welcome.components.QuickAddTravelSheet

/**
 * The saved trips to edit: each trip's dates with a delete button, "添加出行记录" opening
 * [QuickAddTravelSheet] for a new trip (checked against the trips listed; the pinned calculation
 * [pinnedCalculation] is its linked record when [autoAddToCountdown] is on), and "保存" handing the
 * edited list to [onSave]. Dismissing drops the edits.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TravelRecordsSheet(
    autoAddToCountdown: Boolean,
    pinnedCalculation: ILRCalculationRecord?,
    savedRecords: List<TravelRecord>,
    onDismiss: () -> Unit,
    onSave: (List<TravelRecord>) -> Unit,
) {
    // Keyed on savedRecords, so a new input list rebuilds the copy and drops unsaved edits. A
    // state list is used so that each add or remove recomposes the rows below.
    val records = remember(savedRecords) { savedRecords.toMutableStateList() }
    // Not keyed, so an open quick-add sheet stays open when savedRecords changes.
    var adding by remember { mutableStateOf(false) }
    // Dismissing calls only onDismiss and never onSave, so the edits in records are lost.
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text("出行记录", fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            // Iterates the live state list. An empty list leaves just the header and the two
            // buttons.
            for (travel in records) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The exit date comes first, so a row reads departure to return.
                    Text(
                        DateFormats.format(travel.exitDate) + " 至 " + DateFormats.format(travel.entryDate),
                        modifier = Modifier.weight(1f),
                        fontSize = 14.sp,
                    )
                    // remove works by equality, so when two records are equal the first one in the
                    // list is removed.
                    IconButton(onClick = { records.remove(travel) }) { Icon(Icons.Filled.Delete, contentDescription = null) }
                }
            }
            PrimaryButton("添加出行记录", onClick = { adding = true })
            // toList hands out a snapshot, so later edits do not reach it. Saving does not call
            // onDismiss itself.
            TextButton(onClick = { onSave(records.toList()) }, modifier = Modifier.align(Alignment.End)) { Text("保存") }
        }
    }
    // Composed outside the first sheet's content, so the quick-add sheet sits on top of it rather
    // than inside it.
    if (adding) {
        // show is fixed at true because the adding flag controls whether the sheet exists. It gets
        // the live list, so its checks see unsaved edits. A new trip gets a random UUID id, with
        // empty or false values in the other fields.
        QuickAddTravelSheet(
            show = true,
            linkedRecord = if (autoAddToCountdown) pinnedCalculation else null,
            existingRecords = records,
            onDismiss = { adding = false },
            onSave = { start, end ->
                records.add(TravelRecord(UUID.randomUUID().toString(), start, end, "", "", null, false, "", false))
                adding = false
            },
        )
    }
}
