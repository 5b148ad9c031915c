package app.family.ui

import androidx.compose.runtime.MutableState
import com.obberel.ilrtimer.domain.model.FamilyProfile

/**
 * Confirm button of the profile detail dialogs: closes the dialog, then mode 0 rejects the claim
 * and any other mode deletes the profile. onEvent runs once that has succeeded.
 */
class ProfileButtonAction(
    private val viewModel: FamilyViewModel,
    private val profile: FamilyProfile,
    private val onEvent: () -> Any?,
    private val state: MutableState<Boolean>,
    private val mode: Int,
) : v4.a_2 {
    override fun invoke(): Any {
        state.value = false
        if (mode == 0) {
            RejectClaimAction(viewModel, profile.id) { onEvent() }()
        } else {
            DeleteProfileAction(viewModel, profile.id) { onEvent() }()
        }
        return Unit
    }
}
