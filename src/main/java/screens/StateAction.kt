package screens

import androidx.compose.runtime.MutableState

/** The trip sheet's date rows: a tap opens that row's date picker (kind 0 entry, 1 exit) by setting its flag. */
class StateAction(val state: MutableState<*>, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Boolean>).value = true
    }
}
