package components

import androidx.compose.runtime.Composable
import app.ui.DatePickerDialog
import kotlinx.datetime.LocalDate

/** The app's date picker dialog ([DatePickerDialog]) under the name the absence checker calls. */
@Composable
fun LuxeDatePicker(initial: LocalDate, onDismiss: () -> Unit, onConfirm: (LocalDate) -> Unit) =
    DatePickerDialog(initial, onDismiss, onConfirm)
