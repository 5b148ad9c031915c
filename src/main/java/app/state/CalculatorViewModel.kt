package app.state

/** The app's UI state under the name the calculator's lowered bodies (ScreenContentLambda4) read it by. */
typealias CalculatorViewModel = AppUiState
