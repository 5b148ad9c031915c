package records

/**
 * A travel entry of the edit-countdown and history lists: the lists hand a [calculator.model.TravelRecord]
 * where this name is read (ScreenContentLambda4's delete actions, kinds 4 and 10 of app.ui.compose.ActionLambda).
 */
typealias SavedEntry = calculator.model.TravelRecord
