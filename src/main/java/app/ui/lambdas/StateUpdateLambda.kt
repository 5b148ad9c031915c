package app.ui.lambdas

import androidx.compose.runtime.MutableState

/** A text field's onValueChange: stores the new text in its state. */
class StateUpdateLambda(val state: MutableState<*>, val kind: Int) : (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(text: String) {
        (state as MutableState<String>).value = text
    }
}
