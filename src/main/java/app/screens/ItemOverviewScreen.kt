/*
 * Lets the user set or clear the stored ILR grant date. The screen body is a composable lambda,
 * cast and run with the caller's composer and changed mask. It reads the view model's UI state and
 * keeps the editable date, the spouse flag and the picker, saving, error and clearing flags in
 * remembered state. It hands that state to ScreenContentLambda2, which draws the rows and shares
 * those flags. The date picker and the clear confirmation are drawn over the scaffold only while
 * their flags are true.
 */
package app.screens

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ilr.DateFormats
import app.state.MainViewModel
import app.ui.DatePickerDialog
import app.ui.lambdas.ScreenContentLambda2
import app.ui.welcome.EmptyStateItem
import app.ui.welcome.clearIlrDateDialogText
import app.ui.welcome.clearIlrDateDialogTitle
import com.obberel.ilrtimer.ui.auth.ScreenContentLambda
import kotlinx.datetime.LocalDate
import minified.body

/**
 * The set_ilr_date route (SetIlrDateScreen): the top bar of the auth ScreenContentLambda (title, back icon kind 28)
 * over ScreenContentLambda2 kind 1; the date picker and the clear confirmation its rows open.
 */
fun ItemOverviewScreen(changed: Int, viewModel: MainViewModel, composer: Composer, onBack: () -> Unit) {
    (@Composable {
        val state = viewModel.uiState.collectAsState()
        // The key-less remember reads the saved date only on first composition, so later state
        // emissions don't overwrite the user's pick. With no saved grant date, the picker starts
        // on today.
        val date = remember { mutableStateOf<LocalDate?>(state.value.ilrGrantDate ?: DateFormats.today()) }
        val picking = remember { mutableStateOf(false) }
        // The spouse flag is seeded once from state, in the same way as the date.
        val spouse = remember { mutableStateOf(state.value.isSpouseOfBritish) }
        val saving = remember { mutableStateOf(false) }
        val error = remember { mutableStateOf<String?>(null) }
        val clearing = remember { mutableStateOf(false) }
        val topBar = remember(onBack) { ScreenContentLambda(29, onBack) }
        // This is keyed only on viewModel and onBack. The state holders come from remember and
        // keep their identity, so the lambda always sees their current values.
        val content = remember(viewModel, onBack) { ScreenContentLambda2(viewModel, date, spouse, picking, saving, error, clearing, state, onBack) }
        Scaffold(topBar = body(topBar)) { padding -> content(padding, currentComposer, 0) }
        // Confirming stores the picked date and closes the picker. Dismissing closes it and leaves
        // the date unchanged.
        if (picking.value) {
            DatePickerDialog(date.value ?: DateFormats.today(), { picking.value = false }) {
                date.value = it
                picking.value = false
            }
        }
        // The dialog closes before the save starts. Saving a null date with a false spouse flag
        // clears both. A null message means success and navigates back. Anything else is stored in
        // error for the content to show.
        if (clearing.value) {
            AlertDialog(
                onDismissRequest = { clearing.value = false },
                confirmButton = {
                    TextButton(onClick = {
                        clearing.value = false
                        viewModel.saveEntryDate(null, false) { message -> if (message == null) onBack() else error.value = message }
                    }, content = EmptyStateItem.lambda_3)
                },
                dismissButton = { TextButton(onClick = { clearing.value = false }, content = EmptyStateItem.lambda_4) },
                title = clearIlrDateDialogTitle,
                text = clearIlrDateDialogText,
            )
        }
    } as (Composer, Int) -> Unit)(composer, changed)
}
