// Stands in for androidx.compose.animation.ExitTransition (minified t.F_2).
package t

typealias F_2 = androidx.compose.animation.ExitTransition
