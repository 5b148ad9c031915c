package app.ui.lambdas

import androidx.compose.runtime.MutableState

/**
 * Click handler over one Boolean state, which it flips; [kind] names the call site (the code also
 * calls it FamilyClickLambda, ProfileClickLambda, ExpandedToggle). 8: dismissing the add-visa
 * sheet's open visa type menu (VisaTypeDropdown); ComposeLambda's 1 (logout dialog), 16 (clear-ILR-
 * date dialog), 20/22 (add-trip/add-visa dialog) open a closed dialog, 11 shows or hides the answer
 * explanation.
 */
class ClickLambda(
    @JvmField val state: MutableState<Boolean>,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}
