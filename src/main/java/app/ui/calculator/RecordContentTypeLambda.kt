package app.ui.calculator

/** The content-type lookup of the travel step's record list, under the name it uses. */
typealias RecordContentTypeLambda = app.ui.compose.ListItemAccessor
