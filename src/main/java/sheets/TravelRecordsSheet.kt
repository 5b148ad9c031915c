package sheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ilr.DateFormats
import calculator.model.TravelRecord
import calculator.model.ILRCalculationRecord
import common.PrimaryButton
import java.util.UUID
import ui.welcome.components.QuickAddTravelSheet

/**
 * The saved travel records in a bottom sheet: each can be removed, a trip can be added (through
 * QuickAddTravelSheet, linked to [pinned]), and the edited list goes to [onSave].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TravelRecordsSheet(
    autoAdd: Boolean,
    pinned: ILRCalculationRecord?,
    records: List<TravelRecord>,
    onDismiss: () -> Unit,
    onSave: (List<TravelRecord>) -> Unit,
) {
    var edited by remember(records) { mutableStateOf(records) }
    var adding by remember { mutableStateOf(false) }
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            edited.forEach { travel ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(DateFormats.format(travel.exitDate) + " 至 " + DateFormats.format(travel.entryDate))
                    Spacer(Modifier.weight(1f))
                    IconButton(onClick = { edited = edited - travel }) {
                        Icon(Icons.Filled.Delete, contentDescription = null)
                    }
                }
            }
            PrimaryButton("添加出行记录", onClick = { adding = true })
            PrimaryButton("保存", onClick = { onSave(edited) })
        }
    }
    if (adding) {
        QuickAddTravelSheet(
            show = true,
            linkedRecord = pinned,
            existingRecords = edited,
            onDismiss = { adding = false },
            onSave = { start, end ->
                edited = edited + TravelRecord(UUID.randomUUID().toString(), start, end, "", "", null, false, "", false)
                adding = false
            },
        )
    }
}
