/*
 * Builds the profile list as a function over LazyListScope: a user header, a ScreenLambda3 item,
 * then rows grouped by spacers into records, settings, countdown and actions. Each click callback
 * passes through unchanged to the rows that fire it. onVisaClick, onTravelClick and
 * onCalculationClick each serve two places: the ScreenLambda3 item and their own record row.
 */
package ui.profile

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.ui.lambdas.ScreenContentLambda3
import app.ui.lambdas.ScreenItemLambda
import app.ui.lambdas.ComposeLambda
import app.ui.compose.ScreenLambda3
import app.ui.lambdas.lazyItem
import app.state.AppUiState
import com.obberel.ilrtimer.domain.model.User

class ProfileListContent(
    private val user: User,
    private val profile: AppUiState,
    private val onCalculationClick: () -> Unit,
    private val onVisaClick: () -> Unit,
    private val onTravelClick: () -> Unit,
    private val onRegionClick: () -> Unit,
    private val onLocationClick: () -> Unit,
    private val onCountdownClick: () -> Unit,
    private val onSyncClick: () -> Unit,
    private val onAutoCheckClick: () -> Unit,
    private val onReminderClick: () -> Unit,
    private val onAddClick: () -> Unit,
    private val onDeleteClick: () -> Unit,
    private val dialogOpen: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    /**
     * Items are emitted in call order, which is also their order on screen. Each
     * ProfileItemContent is constructed inside its item lambda, so it reads the profile captured
     * when this list object was built.
     */
    override fun invoke(lazyList: LazyListScope) {
        lazyList.item(content = lazyItem(ScreenContentLambda3(user, 10)))
        lazyList.item(
            content = ScreenLambda3(
                profile = profile,
                onCalculationClick = onCalculationClick,
                onVisaClick = onVisaClick,
                onTravelClick = onTravelClick,
                kind = 11,
            ),
        )
        lazyList.item(content = ProfileListSpacers.recordsSpacer)
        lazyList.item { ProfileItemContent(profile, onVisaClick, 1)() }
        lazyList.item { ProfileItemContent(profile, onTravelClick, 2)() }
        lazyList.item { ProfileItemContent(profile, onCalculationClick, 3)() }
        lazyList.item(content = ProfileListSpacers.settingsSpacer)
        // Kind 4 is the language row, even though its handler is named onRegionClick.
        lazyList.item { ProfileItemContent(profile, onRegionClick, 4)() }
        lazyList.item(content = lazyItem(ScreenItemLambda(9, onLocationClick)))
        lazyList.item(content = ProfileListSpacers.countdownSpacer)
        lazyList.item { ProfileItemContent(profile, onCountdownClick, 5)() }
        lazyList.item { ProfileItemContent(profile, onSyncClick, 6)() }
        // Kind 0, the travel-detection row, sits last in the countdown group rather than with the
        // other settings.
        lazyList.item { ProfileItemContent(profile, onAutoCheckClick, 0)() }
        lazyList.item(content = ProfileListSpacers.actionsSpacer)
        lazyList.item(content = lazyItem(ScreenItemLambda(6, onReminderClick)))
        lazyList.item(content = lazyItem(ScreenItemLambda(7, onAddClick)))
        lazyList.item(content = lazyItem(ScreenItemLambda(8, onDeleteClick)))
        // dialogOpen reaches only this last item; the list itself passes it on without reading it.
        lazyList.item(content = lazyItem(ComposeLambda(dialogOpen, 10)))
    }
}
