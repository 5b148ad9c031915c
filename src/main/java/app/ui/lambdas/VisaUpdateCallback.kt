package app.ui.lambdas

import androidx.compose.runtime.MutableState

/**
 * The result of clearing the ILR date (VisaActions kind 3, handed to RetryActionLambda as its onResult):
 * [busy] ends, the confirm [dialog] closes; a failure's message goes to [error], a success calls [onDone].
 */
class VisaUpdateCallback(
    private val onDone: () -> Unit,
    private val busy: MutableState<Any?>,
    private val dialog: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(failure: Throwable?) {
        busy.value = false
        dialog.value = false
        if (failure != null) error.value = failure.message else onDone()
    }
}
