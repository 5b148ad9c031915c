package app.ui.lambdas

/** A saved record offered for import in the travel step (VisaRecordLambda kind 0), under the name VisaRecordList uses. */
typealias NewRecordItemLambda = app.ui.calculator.VisaRecordLambda
