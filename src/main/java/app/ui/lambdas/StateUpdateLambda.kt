package app.ui.lambdas

import androidx.compose.runtime.MutableState

/** A text field's onValueChange: stores the new text in its state. */
class StateUpdateLambda(val state: MutableState<*>, val kind: Int) : v4.k {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(text: Any?): Any {
        (state as MutableState<String>).value = text as String
        return Unit
    }
}
