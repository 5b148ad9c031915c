// Stands in for the minified name of androidx.compose.foundation.pager.PagerState.
package E

typealias e_2 = androidx.compose.foundation.pager.PagerState
