package app.ui.lambdas

import androidx.compose.runtime.MutableState

/**
 * Click handler over one Boolean state; [kind] names the call site. 8: the add-visa sheet's visa
 * type menu (VisaTypeDropdown), dismissing the open menu toggles its expanded state.
 */
class ClickLambda(
    @JvmField val state: MutableState<Boolean>,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}
