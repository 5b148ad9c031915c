package app.family.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.state.AppUiState
import app.ui.screens.MiscHelpers
import com.obberel.ilrtimer.domain.model.FamilyShareRequest

// The names ScreenLambda.kt's bodies call, as they stand in the tree.

// The family requests body's view model and state.
typealias FamilyRequestsViewModel = FamilyViewModel
typealias FamilyRequestsUiState = FamilyUiState

val FamilyUiState.incomingRequests: List<FamilyShareRequest> get() = incoming
val FamilyUiState.outgoingRequests: List<FamilyShareRequest> get() = outgoing

/** The two request tabs with their counts (RequestsScreenContent 0). */
@Composable
internal fun FamilyRequestTabs(selectedTab: MutableState<Int>, state: State<FamilyUiState>) {
    RequestsScreenContent(selectedTab, state, 0).invoke(currentComposer, 0)
}

@Composable
internal fun IncomingRequestList(requests: List<FamilyShareRequest>, onRespond: (FamilyShareRequest, Boolean) -> Unit) =
    MiscHelpers.IncomingList(requests, onRespond)

@Composable
internal fun OutgoingRequestList(requests: List<FamilyShareRequest>, onCancel: (FamilyShareRequest) -> Unit) =
    MiscHelpers.OutgoingList(requests, onCancel)

// The saved records body reads the app state's saved lists under these names.
val AppUiState.savedVisas get() = savedVisaRecords
val AppUiState.savedTrips get() = savedTravelRecords
