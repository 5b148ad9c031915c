package app.ui.lambdas

/** The calculator's stepped content that ScreenLambda4 remembers, under the name it calls: [CalculatorContent]. */
typealias StepContentLambda = CalculatorContent
