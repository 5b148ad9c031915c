// Stands in for androidx.compose.animation.AnimatedContentScope (minified t.h_2).
package t

typealias h_2 = androidx.compose.animation.AnimatedContentScope
