package app.ui.lambdas

import androidx.compose.runtime.MutableState

/**
 * The edit countdown's section header button ("添加"): shows what [state] opens, the add-visa sheet
 * (kind 15, visa section) or the add-trip sheet (kind 16, trip section) of ScreenContentLambda.
 */
class StateActionLambda(
    @JvmField val state: MutableState<*>,
    @JvmField val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Boolean>).value = true
    }
}
