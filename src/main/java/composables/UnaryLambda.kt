package composables

/** The calculator's step transition (AnimatedContent's transitionSpec, kind 4: the new step fades in over the old), under the name ScreenLambda4 calls. */
typealias UnaryLambda = app.ui.compose.ValueMapperLambda
