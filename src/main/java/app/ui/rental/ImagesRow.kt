package app.ui.rental

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.account.ItemRenderer
import app.ui.hotel.HotelListLazyContent
import com.renroro.app.ui.viewmodel.RentalDetailUiState

class ImagesRow(
    val uiState: RentalDetailUiState,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        val images = uiState.images
        val imageIdSelector = PropertyKeySelector.imageIdSelector
        val nullSelectorB = PropertyKeySelector.nullSelectorB
        lazyListScope.items(
            images.size,
            HotelListLazyContent(12, images, imageIdSelector),
            HotelListLazyContent(13, images, nullSelectorB),
            composableLambdaInstance(-632812321, true, ItemRenderer(images,2))
        )
    }
}
