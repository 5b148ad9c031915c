package screens

import androidx.compose.runtime.MutableState

/**
 * A tap on a row that sets its state, one per [kind]: 3 and 4 select the saved records' first and
 * second tab, 29 opens or closes a help-centre answer; the trip sheet's date rows (0 entry, 1 exit)
 * and the others open their date picker by setting the flag.
 */
class StateAction(val state: MutableState<*>, val kind: Int) : v4.a_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (kind) {
            3 -> (state as MutableState<Int>).value = 0
            4 -> (state as MutableState<Int>).value = 1
            29 -> (state as MutableState<Boolean>).value = !state.value
            else -> (state as MutableState<Boolean>).value = true
        }
        return Unit
    }
}
