package app.ui.common

/** The content-type lookup of lazy list items, under the name the record lists use. */
typealias ListContentTypeLambda = app.ui.compose.ListItemAccessor
