package app.family.ui

import androidx.compose.runtime.MutableState

/**
 * Click handler that flips the Boolean held in [state] (the top-bar menu's expanded flag, index 13);
 * [index] names the caller.
 */
class StateClickAction(
    private val state: MutableState<Any?>,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        state.value = !(state.value as Boolean)
    }
}
