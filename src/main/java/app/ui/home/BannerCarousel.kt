package app.ui.home

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import com.renroro.app.data.model.Banner

/** The home screen's banners, one page each. */
@Composable
fun BannerCarousel(banners: List<Banner>, onBannerClick: (Banner) -> Unit) {
    HorizontalPager(rememberPagerState { banners.size }) { page -> BannerPagerItem(banners, onBannerClick)(this, page) }
}
