package routes

/** The route graph's destination contents (ui/compose/ScreenLambda kind 7) under the names it calls them by. */
typealias RouteContent = app.navigation2.AppNavGraphLambda2
typealias RouteEntry = app.navigation2.ComposableRoutes
typealias NavRoute = app.navigation2.AppNavGraphLambda
typealias DetailRoute = app.navigation2.RouteContentFactory

/** The countdown picker's row ids (ui/compose/ScreenLambda kind 9). */
typealias KeySelector = app.ui.compose.ValueMapperLambda
