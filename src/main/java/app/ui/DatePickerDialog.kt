package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import app.serialization.DispatchingLambda
import app.ui.compose.ComposableLambdaWrapper
import kotlinx.datetime.LocalDate

private const val DAY_MILLIS = 86_400_000L

/**
 * The app's date picker dialog: opens on [value]; "确定" (DispatchingLambda 5) hands the picked date to [onConfirm]
 * (nothing happens while no date is picked), "取消" (ComposableLambdaWrapper 9) and a tap outside call [onDismiss].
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
                onClick = DispatchingLambda(5, state, onConfirm) as () -> Unit,
                content = DatePickerButtonLambdas.confirmLambda as @Composable RowScope.() -> Unit,
            )
        },
        dismissButton = ComposableLambdaWrapper(9, onDismiss) as @Composable () -> Unit,
    ) {
        DatePicker(state = state)
    }
}
