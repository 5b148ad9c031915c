package app.ui.lambdas

/** The calculator screen's input holder handed to its steps (nothing of it is read yet). */
class CalculatorInput
