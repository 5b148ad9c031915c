package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.welcome.components.DateField

/** The date field that opens the date picker: [DateField] showing [value], without a label; a tap calls [onClick]. */
@Composable
fun DatePickerDialog(value: String, onClick: () -> Unit) = DateField("", value, Modifier, onClick)
