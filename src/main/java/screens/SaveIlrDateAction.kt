package screens

import androidx.compose.runtime.MutableState
import app.state.MainViewModel
import kotlinx.datetime.LocalDate

/** The set-ILR-date screen's save: stores the chosen date and spouse flag; on success calls onDone, else keeps the error. */
class SaveIlrDateAction(
    val viewModel: MainViewModel,
    val saving: MutableState<*>,
    val error: MutableState<*>,
    val selected: MutableState<*>,
    val spouse: MutableState<*>,
    val onDone: Function0<*>
) : v4.a_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (saving as MutableState<Boolean>).value = true
        viewModel.saveEntryDate(selected.value as LocalDate?, spouse.value as Boolean) { message ->
            saving.value = false
            (error as MutableState<String?>).value = message
            if (message == null) onDone.invoke()
        }
        return Unit
    }
}
