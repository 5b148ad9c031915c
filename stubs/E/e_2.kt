// Stands in for the minified name of androidx.compose.foundation.pager.PagerState.
package E

typealias e_2 = androidx.compose.foundation.pager.PagerState

/** PagerState.currentPage under its minified getter name. */
fun e_2.j(): Int = currentPage
