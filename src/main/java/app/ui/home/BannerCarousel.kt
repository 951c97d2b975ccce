/*
 * Pages through the banners in a horizontal pager whose page count follows the list size, and
 * draws each page through BannerPagerItem with the page index.
 */
package app.ui.home

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.renroro.app.data.model.Banner

/** The home screen's banners, one page each, turning every five seconds. */
@Composable
fun BannerCarousel(banners: List<Banner>, onBannerClick: (Banner) -> Unit) {
    val pagerState = rememberPagerState { banners.size }
    // The auto-scroll effect starts only when there are at least two banners. It is keyed on
    // pagerState, so it restarts only when the pager state changes.
    if (banners.size > 1) {
        LaunchedEffect(pagerState) { PagerAutoScroll(pagerState, banners) }
    }
    HorizontalPager(pagerState) { page -> BannerPagerItem(banners, onBannerClick)(this, page) }
}
