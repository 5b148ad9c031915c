/*
 * Hosts the profile list in a full-size LazyColumn, adding the padding passed at call time to the
 * padding fixed at construction. The list body is a ProfileListContent that remember builds once
 * and caches, then hands to LazyColumn as its content function. LazyColumn lays the rows out 10 dp
 * apart with 12 dp above and below.
 */
package ui.profile

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.AppUiState
import com.obberel.ilrtimer.domain.model.User

class ProfileScreenContent(
    private val paddingValues: PaddingValues,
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
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Paddings stack in order: the call-time padding, then the stored paddingValues, then 16
        // dp on each side. For example, start insets of 8 dp and 4 dp leave the content 28 dp from
        // the start edge.
        val modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .padding(paddingValues)
            .padding(horizontal = 16.dp)
        val contentPadding = PaddingValues(vertical = 12.dp)
        val verticalArrangement = Arrangement.spacedBy(10.dp)
        // Keys are compared with equals. A callback given as a new lambda object compares unequal
        // and rebuilds the list. dialogOpen is not a key, so the cached list keeps the dialogOpen
        // it was first built with until some other key changes.
        val content = remember(
            user,
            profile,
            onCalculationClick,
            onVisaClick,
            onTravelClick,
            onRegionClick,
            onLocationClick,
            onCountdownClick,
            onSyncClick,
            onAutoCheckClick,
            onReminderClick,
            onAddClick,
            onDeleteClick,
        ) {
            // Every constructor value is forwarded unchanged; paddingValues is the only one not
            // passed on, because padding is applied here on the column.
            ProfileListContent(
                user = user,
                profile = profile,
                onCalculationClick = onCalculationClick,
                onVisaClick = onVisaClick,
                onTravelClick = onTravelClick,
                onRegionClick = onRegionClick,
                onLocationClick = onLocationClick,
                onCountdownClick = onCountdownClick,
                onSyncClick = onSyncClick,
                onAutoCheckClick = onAutoCheckClick,
                onReminderClick = onReminderClick,
                onAddClick = onAddClick,
                onDeleteClick = onDeleteClick,
                dialogOpen = dialogOpen,
            )
        }
        // content receives the ProfileListContent object itself, which works because the class
        // implements (LazyListScope) -> Unit.
        LazyColumn(
            modifier = modifier,
            contentPadding = contentPadding,
            verticalArrangement = verticalArrangement,
            content = content,
        )
    }
}
