package screens

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.family.ui.FamilyProfileCardContent
import app.state.MainViewModel
import com.obberel.ilrtimer.domain.model.FamilyProfile
import minified.runWith
import theme.AppColors

/**
 * The family profile detail's header card: [profile]'s card content (FamilyProfileCardContent). [viewedProfile] is
 * where a claim of it leads: the user's own profile when they have one, else [profile] itself. A tap on a card that
 * can be claimed (not the user's own record; the user's and linked to nobody, or someone else's and linked to the
 * signed-in user) opens the claim ([first]), or, when the user has a profile of their own already, the notice that
 * says so ([second]). [third] and [fourth] are the screen's other questions (not mine, delete).
 */
class ProfileCardContent(
    val profile: FamilyProfile,
    val viewedProfile: FamilyProfile,
    val first: MutableState<*>,
    val second: MutableState<*>,
    val third: MutableState<*>,
    val fourth: MutableState<*>
) : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, changed: Int): Any? {
        runWith(composer) { card() }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun card() {
        val summary = profile.summary
        val me = viewModel<MainViewModel>(viewModelStoreOwner = LocalActivity.current as ComponentActivity, factory = MainViewModel.Factory)
            .uiState.collectAsState().value.currentUser?.id
        val claimable = !profile.isSelf && me != null && profile.linkedUserId == (if (profile.ownerUserId == me) null else me)
        val color = if (summary.exceedsRollingLimit) AppColors.overLimit else AppColors.withinLimit
        val progress = if (summary.rollingLimitDays > 0) (summary.rollingDaysUsed.toFloat() / summary.rollingLimitDays).coerceIn(0f, 1f) else 0f
        val ask = (if (viewedProfile.id != profile.id) second else first) as MutableState<Boolean>
        Box(Modifier.clickable(enabled = claimable) { ask.value = true }) {
            FamilyProfileCardContent(color, summary, profile, profile.isSelf, claimable, progress)()
        }
    }
}
