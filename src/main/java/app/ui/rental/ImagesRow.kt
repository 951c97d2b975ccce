/*
 * Adds one lazy-list item per image in the rental detail state; each item's key and content type
 * come from HotelListLazyContent, and ItemRenderer with kind 2 draws it.
 */
package app.ui.rental

import androidx.compose.foundation.lazy.LazyListScope
import app.ui.account.ItemRenderer
import app.ui.hotel.HotelListLazyContent
import com.renroro.app.ui.viewmodel.RentalDetailUiState

class ImagesRow(
    val uiState: RentalDetailUiState,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        val images = uiState.images
        val imageIdSelector = PropertyKeySelector.imageKeySelector
        val nullSelectorB = PropertyKeySelector.nullKeySelector5
        // The key uses kind 12 with imageKeySelector, and the content type uses kind 13 with
        // nullKeySelector5.
        lazyListScope.items(
            images.size,
            HotelListLazyContent(12, images, imageIdSelector) as (Int) -> Any,
            HotelListLazyContent(13, images, nullSelectorB),
        ) { ItemRenderer(images, 2)(this, it) }
    }
}
