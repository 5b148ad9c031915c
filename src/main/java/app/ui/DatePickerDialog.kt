package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import kotlinx.datetime.LocalDate

private const val DAY_MILLIS = 86_400_000L

/**
 * The app's date picker dialog: opens on [value]; "确定" hands the picked date to [onConfirm]
 * (nothing happens while no date is picked), "取消" and a tap outside call [onDismiss].
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerDialog(value: LocalDate, onDismiss: () -> Unit, onConfirm: (LocalDate) -> Unit) {
    val state = rememberDatePickerState(initialSelectedDateMillis = value.toEpochDays() * DAY_MILLIS)
    androidx.compose.material3.DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = {
                    val millis = state.selectedDateMillis
                    if (millis != null) onConfirm(LocalDate.fromEpochDays(Math.floorDiv(millis, DAY_MILLIS).toInt()))
                },
                content = DatePickerButtonLambdas.confirmLambda as @Composable RowScope.() -> Unit,
            )
        },
        dismissButton = {
            TextButton(onClick = onDismiss, content = DatePickerButtonLambdas.cancelLambda as @Composable RowScope.() -> Unit)
        },
    ) {
        DatePicker(state = state)
    }
}
