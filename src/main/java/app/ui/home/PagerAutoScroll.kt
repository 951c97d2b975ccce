/*
 * Loops until cancelled, moving the pager forward one page every 5 s and wrapping after the last
 * page.
 */
package app.ui.home

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.delay

suspend fun PagerAutoScroll(pagerState: PagerState, pages: List<Any?>) {
    while (true) {
        delay(5000L)
        // With 4 pages, page 3 goes to page 0. An empty list makes the modulo throw.
        val targetPage = (pagerState.currentPage + 1) % pages.size
        pagerState.animateScrollToPage(targetPage)
    }
}
