package app.ui.lambdas

/** The travel step's add-record item (ComposeLambda kind 2, TravelHistoryStep.kt:96), under the name VisaRecordList uses. */
typealias StateContentLambda = ComposeLambda
