// Stands in for androidx.compose.animation.AnimatedContentTransitionScope (minified t.l_2).
package t

typealias l_2<S> = androidx.compose.animation.AnimatedContentTransitionScope<S>
