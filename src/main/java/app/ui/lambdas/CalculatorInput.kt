package app.ui.lambdas

/** The calculator screen's form data handed to its steps (the saved visas and trips it offers): the app's state. */
typealias CalculatorInput = app.state.AppUiState
