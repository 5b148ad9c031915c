package managers

/** The app's state and main view model under the names the route graph (ui/compose/ScreenLambda kinds 7 and 9) takes them by. */
typealias LocaleManager = app.state.AppUiState
typealias SessionManager = app.state.MainViewModel
