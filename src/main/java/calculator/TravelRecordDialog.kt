/*
 * Collects one travel record in a dialog whose every field lives in its own remembered
 * MutableState, so edits survive recomposition while the dialog is shown. The state holders go to
 * one TravelRecordSubmitLambda, which "保存" fires. Tapping a date field only raises a flag, and the
 * matching DatePickerDialog is composed after the AlertDialog while that flag is set. The absence
 * type comes from a dropdown over every PermittedAbsenceType entry, and CheckRow ties each
 * checkbox straight to its state holder.
 */
package calculator

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ilr.DateFormats
import app.ui.DatePickerDialog
import app.ui.lambdas.TravelRecordSubmitLambda
import calculator.model.TravelRecord
import com.obberel.ilrtimer.domain.model.PermittedAbsenceType
import kotlinx.datetime.LocalDate
import ui.welcome.components.DateField

/**
 * The add/edit travel record dialog. Its fields are the ones [TravelRecordSubmitLambda] builds the
 * record from; "保存" hands the record and the "继续添加" choice to [onSubmit]. The choice is offered
 * only when [allowKeepOpen] is true. [initialRecord] fills the fields when a record is edited.
 */
@Composable
fun TravelRecordDialog(
    allowKeepOpen: Boolean,
    initialRecord: TravelRecord?,
    title: String?,
    onDismiss: () -> Unit,
    onSubmit: (TravelRecord, Boolean) -> Unit
) {
    // Without initialRecord both dates start at today, so start equals end, the strict start < end
    // check fails and "保存" stays disabled until one of the dates is moved.
    val startDate = remember { mutableStateOf(initialRecord?.exitDate ?: DateFormats.today()) }
    val endDate = remember { mutableStateOf(initialRecord?.entryDate ?: DateFormats.today()) }
    val destination = remember { mutableStateOf(initialRecord?.destination ?: "") }
    val reason = remember { mutableStateOf(initialRecord?.reason ?: "") }
    // A new record defaults to the first PermittedAbsenceType in enum order.
    val absenceType = remember {
        mutableStateOf(initialRecord?.permittedAbsenceType ?: PermittedAbsenceType.entries.first())
    }
    val sponsorApproval = remember { mutableStateOf(initialRecord?.sponsorApproval ?: false) }
    val notes = remember { mutableStateOf(initialRecord?.evidenceDescription ?: "") }
    val evidence = remember { mutableStateOf(initialRecord?.hasEvidenceForPermittedAbsence ?: false) }
    // keepOpen starts false even when a record is edited, and its checkbox is shown only when
    // allowKeepOpen is true.
    val keepOpen = remember { mutableStateOf(false) }
    // These flags decide what is shown: a date picker for either date, and the type dropdown.
    val pickingStart = remember { mutableStateOf(false) }
    val pickingEnd = remember { mutableStateOf(false) }
    val typeMenuOpen = remember { mutableStateOf(false) }
    // Rebuilt only when onSubmit changes. The state holders it gets are the same remembered
    // objects on every recomposition, so it stays tied to the live fields.
    val submit = remember(onSubmit) {
        TravelRecordSubmitLambda(
            onSubmit, startDate, endDate, destination, reason, absenceType, sponsorApproval, notes, evidence, keepOpen
        )
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            // A trip must end after it starts.
            TextButton(onClick = submit, enabled = startDate.value < endDate.value) { Text(text = "保存") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(text = "取消") } },
        title = { Text(text = title ?: "添加出行记录") },
        text = {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Each field shows its date through DateFormats.format and, on tap, only sets its
                // picking flag. Weight 1f splits the row evenly between the two fields.
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    DateField("离境日期", DateFormats.format(startDate.value), Modifier.weight(1f)) { pickingStart.value = true }
                    DateField("入境日期", DateFormats.format(endDate.value), Modifier.weight(1f)) { pickingEnd.value = true }
                }
                OutlinedTextField(
                    value = destination.value,
                    onValueChange = { destination.value = it },
                    label = { Text(text = "目的地") },
                    modifier = Modifier.fillMaxWidth()
                )
                OutlinedTextField(
                    value = reason.value,
                    onValueChange = { reason.value = it },
                    label = { Text(text = "出行原因") },
                    modifier = Modifier.fillMaxWidth()
                )
                // The Box anchors the DropdownMenu to the button, which shows the chosen type's
                // descriptionZh.
                Box {
                    TextButton(onClick = { typeMenuOpen.value = true }) { Text(text = absenceType.value.descriptionZh) }
                    DropdownMenu(expanded = typeMenuOpen.value, onDismissRequest = { typeMenuOpen.value = false }) {
                        // Choosing an entry stores the type and closes the menu in the same click.
                        PermittedAbsenceType.entries.forEach { type ->
                            DropdownMenuItem(
                                text = { Text(text = type.descriptionZh) },
                                onClick = {
                                    absenceType.value = type
                                    typeMenuOpen.value = false
                                }
                            )
                        }
                    }
                }
                // The evidence checkbox writes the same state holder the submit lambda received.
                CheckRow("有允许离境的证明", evidence)
                OutlinedTextField(
                    value = notes.value,
                    onValueChange = { notes.value = it },
                    label = { Text(text = "证明材料说明") },
                    modifier = Modifier.fillMaxWidth()
                )
                CheckRow("担保方已批准", sponsorApproval)
                // When allowKeepOpen is false, keepOpen stays at its initial false.
                if (allowKeepOpen) {
                    CheckRow("继续添加", keepOpen)
                }
            }
        }
    )
    // Dismissing a picker only clears its flag. Choosing a date stores it and then clears the
    // flag. Neither picker checks the dates against each other, so an end before the start just
    // leaves "保存" disabled.
    if (pickingStart.value) {
        DatePickerDialog(startDate.value, { pickingStart.value = false }) { date: LocalDate ->
            startDate.value = date
            pickingStart.value = false
        }
    }
    if (pickingEnd.value) {
        DatePickerDialog(endDate.value, { pickingEnd.value = false }) { date: LocalDate ->
            endDate.value = date
            pickingEnd.value = false
        }
    }
}

/**
 * Reads and writes the given state directly, so toggling it updates the shared holder without any
 * callback through the caller.
 */
@Composable
private fun CheckRow(label: String, checked: MutableState<Boolean>) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked.value, onCheckedChange = { checked.value = it })
        Text(text = label)
    }
}
