package screens

import androidx.compose.runtime.MutableState

/** The trip sheet's save: hands entry date, exit date and note to the sheet's onSave. */
class SaveTripAction(val onSave: v4.o_2, val entry: MutableState<*>, val exit: MutableState<*>, val note: MutableState<*>, val kind: Int) : v4.a_2 {
    override fun invoke(): Any = onSave.invoke(entry.value, exit.value, note.value)
}
