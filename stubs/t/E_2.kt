// Stands in for androidx.compose.animation.EnterTransition (minified t.E_2).
package t

typealias E_2 = androidx.compose.animation.EnterTransition
