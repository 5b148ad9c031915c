// Stands in for the minified holder of androidx.compose.foundation.pager's PagerState.animateScrollToPage.
package E

import androidx.compose.foundation.pager.PagerState

object C_2 {
    /** animateScrollToPage(page) with the default offset and spec. */
    @JvmStatic
    suspend fun g(pager: PagerState, page: Int) = pager.animateScrollToPage(page)
}
