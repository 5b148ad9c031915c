package app.family.ui

import androidx.compose.runtime.MutableState
import com.obberel.ilrtimer.domain.model.FamilyProfile

/**
 * Confirm button of the claim dialogs; the argument order picks the variant. View model first (1)
 * claims the profile; profile first (0) opens the user's existing self profile instead.
 */
class ProfileStateAction private constructor(
    private val variant: Int,
    private val viewModel: FamilyViewModel,
    private val profile: FamilyProfile,
    private val expanded: MutableState<Boolean>,
    private val showEditDialog: MutableState<Boolean>,
) : v4.a_2 {
    constructor(viewModel: FamilyViewModel, profile: FamilyProfile, expanded: MutableState<Boolean>, showEditDialog: MutableState<Boolean>) :
        this(1, viewModel, profile, expanded, showEditDialog)

    constructor(profile: FamilyProfile, viewModel: FamilyViewModel, expanded: MutableState<Boolean>, showEditDialog: MutableState<Boolean>) :
        this(0, viewModel, profile, expanded, showEditDialog)

    override fun invoke(): Any {
        expanded.value = false
        if (variant != 0) {
            FamilyNameCallback(viewModel, 1)(profile.id)
        } else {
            viewModel.uiState.value.profiles.firstOrNull { it.isSelf }?.let { viewModel.selectProfile(it.id) }
        }
        return Unit
    }
}
