/*
 * Holds the banner list and tap callback, and a pager calls it like a function with its scope and
 * page index to draw one full-width, 200 dp banner that reports itself when tapped.
 */
package app.ui.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.renroro.app.data.model.Banner

internal class BannerPagerItem(
    private val banners: List<Banner>,
    private val onBannerClick: (Banner) -> Unit
) {
    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
        // The page index reads the list directly, so the pager's page count must not exceed the
        // list size.
        val banner = banners[page]
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
                .clickable { onBannerClick(banner) }
        ) {
            // When a banner has no image, the box stays empty but is still the same size and still
            // clickable.
            if (banner.image != null) {
                AsyncImage(
                    model = banner.image,
                    contentDescription = banner.title,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}
