package app.ui.rental

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.account.ListItemContent
import app.ui.hotel.HotelListLazyContent
import com.renroro.app.data.model.Property
import com.renroro.app.ui.viewmodel.RentalDetailUiState

class SimilarPropertiesRow(
    val uiState: RentalDetailUiState,
    val onPropertyClick: (Property) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        val similar = uiState.similar
        val simKeySelector = PropertyKeySelector.simKeySelector
        val nullSelectorA = PropertyKeySelector.nullSelectorA
        lazyListScope.items(
            similar.size,
            HotelListLazyContent(10, similar, simKeySelector),
            HotelListLazyContent(11, similar, nullSelectorA),
            composableLambdaInstance(-632812321, true,
                ListItemContent(13, similar, onPropertyClick)
            )
        )
    }
}
