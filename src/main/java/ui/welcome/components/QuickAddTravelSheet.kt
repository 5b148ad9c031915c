/*
 * Shows a bottom sheet for adding a trip from an entry date and an exit date, each picked through
 * a date dialog opened from a tappable field. The sheet and both dialogs read and write the same
 * remembered entry and exit state, from which the days-abroad count, the save check and the
 * overlap warning are all recomputed on every recomposition. Saving hands both dates to the caller
 * only when exit is after entry.
 */
package ui.welcome.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ilr.DateFormats
import app.ui.DatePickerDialog
import calculator.model.ILRCalculationRecord
import calculator.model.TravelRecord
import kotlinx.datetime.LocalDate
import theme.AccentColor

/**
 * Labelled date display whose 48dp rounded row is clickable as a whole; it only shows the given
 * text and reports taps, leaving any date choosing to the caller.
 */
@Composable
fun DateField(label: String, value: String, modifier: Modifier, onClick: () -> Unit) {
    Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier,
    ) {
        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
        Spacer(Modifier.height(4.dp))
        Row(
                Modifier.fillMaxWidth()
                        .height(48.dp)
                        .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(8.dp))
                        .clickable { onClick() }
                        .padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is decorative (no content description), so the label text carries the
            // field's meaning.
            Icon(Icons.Default.DateRange, contentDescription = null, tint = AccentColor)
            Spacer(Modifier.width(8.dp))
            Text(value, fontSize = 14.sp)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QuickAddTravelSheet(
        show: Boolean,
        linkedRecord: ILRCalculationRecord?,
        existingRecords: List<TravelRecord> = emptyList(),
        onDismiss: () -> Unit,
        onSave: (entry: LocalDate, exit: LocalDate) -> Unit
) {
    // Skipping the partial state makes the sheet open fully expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    var entry by remember { mutableStateOf(DateFormats.today()) }
    // Exit starts a week after entry, so a fresh sheet shows 6 days abroad.
    var exit by remember { mutableStateOf(LocalDate.fromEpochDays(DateFormats.today().toEpochDays() + 7)) }
    var validationError by remember { mutableStateOf("") }
    var destination by remember { mutableStateOf("") }
    var reason by remember { mutableStateOf<String?>(null) }
    var hasAttemptedSave by remember { mutableStateOf(false) }
    var notes by remember { mutableStateOf("") }
    var warningDismissed by remember { mutableStateOf(false) }
    var showStart by remember { mutableStateOf(show) }
    var showStartPicker by remember { mutableStateOf(false) }
    var showEndPicker by remember { mutableStateOf(false) }
    var showEnd by remember { mutableStateOf(false) }

    // Travel days themselves are not counted: entry Jan 1 and exit Jan 8 give 8 - 1 - 1 = 6; equal
    // or reversed dates give 0 rather than a negative count.
    val daysAbroad = (exit.toEpochDays() - entry.toEpochDays() - 1).coerceAtLeast(0)
    // Strict comparison, so an exit on the same day as entry counts as invalid for both saving and
    // overlap checks.
    val exitAfterEntry = entry < exit

    // Check for overlapping trips (only when both dates are valid)
    val overlappingTrips = remember(entry, exit, existingRecords) {
        // Only records with an id whose whole stay lies strictly inside the new range match; a
        // record sharing just the entry or exit day is not listed. Recomputed only when entry,
        // exit or the record list changes.
        if (exitAfterEntry) {
            existingRecords.filter { record ->
                record.id != null &&
                    entry < record.entryDate &&
                    record.exitDate < exit
            }
        } else {
            emptyList()
        }
    }

    // State is remembered outside this block, so picked dates survive the sheet being hidden and
    // shown again while this composable stays in composition.
    if (show) ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        DateField("Start", entry.toString(), Modifier.padding(12.dp)) { showStartPicker = true }
        DateField("End", exit.toString(), Modifier.padding(12.dp)) { showEndPicker = true }
        Text("Days abroad: $daysAbroad", color = MaterialTheme.colorScheme.onSurface)

        // Validation error
        if (hasAttemptedSave && validationError.isNotEmpty()) {
            Spacer(Modifier.height(8.dp))
            Text(validationError, color = MaterialTheme.colorScheme.error)
        }

        // Overlap warning with Fix Dates button
        if (overlappingTrips.isNotEmpty() && !warningDismissed) {
            // Only the first matching trip is named, even when several overlap.
            val overlappingTrip = overlappingTrips.first()
            Spacer(Modifier.height(8.dp))
            Text(
                "Warning: Overlaps with existing trip " +
                    "(${DateFormats.formatForDisplay(overlappingTrip.exitDate)} to " +
                    "${DateFormats.formatForDisplay(overlappingTrip.entryDate)})",
                color = MaterialTheme.colorScheme.tertiary,
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // This button only hides the warning; the dates are left as they are.
                Button(onClick = { warningDismissed = true }) { Text("Fix Dates") }
            }
        }

        // When the dates are invalid the tap still marks a save attempt, but onSave is not called
        // and the sheet stays open.
        Button(
            onClick = {
                hasAttemptedSave = true
                if (exitAfterEntry) onSave(entry, exit)
            },
        ) { Text("Save") }
    }

    // The dialogs sit outside the sheet block, so each shows whenever its flag is set, independent
    // of show.
    if (showStartPicker) {
        DatePickerDialog(
            value = entry,
            onDismiss = { showStartPicker = false },
            onConfirm = { newDate ->
                entry = newDate
                if (exit < newDate) exit = newDate
                showStartPicker = false
            },
        )
    }
    // The end date is taken as chosen with no adjustment, so it can land before entry; days abroad
    // then shows 0 and Save is blocked.
    if (showEndPicker) {
        DatePickerDialog(
            value = exit,
            onDismiss = { showEndPicker = false },
            onConfirm = { newDate ->
                exit = newDate
                showEndPicker = false
            },
        )
    }
}
