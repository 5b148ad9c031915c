package app.ui.lambdas

/** The item key of the travel step's record lists (key of the record at an index), under the name they use. */
typealias IndexKeyLambda = app.ui.effect.ScopedViewEffect
