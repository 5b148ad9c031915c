package app.profile.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.ui.compose.ComposeLambda
import ui.compose.ScreenLambda
import ui.profile.RecordSectionsBuilder

// The profile's names as app.family.ui.ScreenLambda.kt's countdown picker and saved records bodies call them.

typealias ProfileViewModel = app.state.MainViewModel
typealias SavedRecordsUiState = app.state.AppUiState
typealias CountdownOption = calculator.model.ILRCalculationRecord

/** The countdown picker's list: its header, then a row per calculation, [selectedKey]'s marked (ui.compose.ScreenLambda 9). */
fun LazyListScope.countdownOptionItems(options: List<CountdownOption>, selectedKey: String, viewModel: ProfileViewModel) {
    ScreenLambda(options, selectedKey, viewModel, 9)(this)
}

/** The saved visas and trips tabs with their counts (ComposeLambda 19). */
@Composable
fun SavedRecordsTabs(selectedTab: MutableState<Int>, state: SavedRecordsUiState) {
    ComposeLambda(ComposeLambda.Kind.SAVED_RECORDS_SCREEN, selectedTab, state)(currentComposer, 0)
}

fun LazyListScope.savedVisaItems(state: SavedRecordsUiState, viewModel: ProfileViewModel) {
    RecordSectionsBuilder(state, viewModel, 0)(this)
}

fun LazyListScope.savedTripItems(state: SavedRecordsUiState, viewModel: ProfileViewModel) {
    RecordSectionsBuilder(state, viewModel, 1)(this)
}
