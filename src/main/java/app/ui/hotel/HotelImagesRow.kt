/*
 * Fills a lazy list with one item per image in uiState.images, keyed by each image's id so item
 * state follows its image when the list changes, and passes the shared selected index into each
 * item's content.
 */
package app.ui.hotel

import app.ui.compose.OrderItemContent

/**
 * Content of the hotel images row: one item per image of [uiState].
 */
class HotelImagesRow(
    private val uiState: com.renroro.app.ui.viewmodel.HotelDetailUiState,
    private val selectedIndex: androidx.compose.runtime.MutableIntState,
) : (androidx.compose.foundation.lazy.LazyListScope) -> Unit {
    override fun invoke(p1: androidx.compose.foundation.lazy.LazyListScope) {
        val images = uiState.images
        p1.items(
            count = images.size,
            key = { index -> images[index].id },
        ) { index -> OrderItemContent(5, images, selectedIndex)(this, index) }
    }
}

