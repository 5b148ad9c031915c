package state

/** The app's state and main view model under the names the visa history screen (MiscHelpers.VisaHistoryScreen) takes them by. */
typealias AppState = app.state.AppUiState
typealias AppViewModel = app.state.MainViewModel
