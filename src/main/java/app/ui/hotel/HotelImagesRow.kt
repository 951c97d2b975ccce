package app.ui.hotel

import androidx.compose.runtime.internal.composableLambdaInstance
import app.camera.ui.ListContentLambda
import app.ui.compose.OrderItemContent
import app.ui.compose.VariantRowLambda

/**
 * Content of the hotel images row: one item per image of [uiState].
 */
class HotelImagesRow(
    private val uiState: com.renroro.app.ui.viewmodel.HotelDetailUiState,
    private val selectedIndex: androidx.compose.runtime.MutableIntState,
) : kotlin.jvm.functions.Function1<androidx.compose.foundation.lazy.LazyListScope, kotlin.Unit> {
    override fun invoke(p1: androidx.compose.foundation.lazy.LazyListScope) {
        val images = uiState.images
        val key = ImageKeyLambda.hotelImage
        p1.items(
            count = images.size,
            key = VariantRowLambda(10, key, images),
            contentType = ListContentLambda(images, 3),
            itemContent = composableLambdaInstance(
                -1091073711,
                true,
                OrderItemContent(5, images, selectedIndex),
            ),
        )
    }
}
