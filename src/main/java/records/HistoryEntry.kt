package records

/**
 * A visa entry of the edit-countdown and history lists: the lists hand a [calculator.model.VisaRecord]
 * where this name is read (ScreenContentLambda4's delete actions, kinds 3 and 11 of app.ui.compose.ActionLambda).
 */
typealias HistoryEntry = calculator.model.VisaRecord
