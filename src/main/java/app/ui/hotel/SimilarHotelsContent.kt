package app.ui.hotel

import androidx.compose.foundation.lazy.LazyListScope
import com.renroro.app.ui.viewmodel.HotelDetailUiState
import app.ui.account.ListItemContent

internal class SimilarHotelsContent(
    private val state: HotelDetailUiState,
    private val onSimilarClick: (String) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val similar = state.similar
        scope.items(
            count = similar.size,
            key = ListItemContent(23, similar, ItemKeyMapper.simHotelKey),
            contentType = ListItemContent(24, similar, ItemKeyMapper.featHotelKey),
        ) { index ->
            val hotel = similar[index]
            CardUiNode(
                hotel = hotel,
                onClick = { onSimilarClick(hotel.slug) },
                compact = true,
            )
        }
    }
}
