/*
 * Fills a horizontal lazy row with the similar properties from the detail UI state. Each entry
 * gets a key and content type from HotelListLazyContent and is drawn through ListItemContent with
 * kind 13. PropertyRowCard draws one fixed-width card whose click passes the property on to the
 * given callback.
 */
package app.ui.rental

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renroro.app.data.model.Property
import app.ui.account.ListItemContent
import app.ui.hotel.HotelListLazyContent
import com.renroro.app.ui.viewmodel.RentalDetailUiState

class SimilarPropertiesRow(
    val uiState: RentalDetailUiState,
    val onPropertyClick: (String) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        val similar = uiState.similar
        val simKeySelector = PropertyKeySelector.simKeySelector
        val nullSelectorA = PropertyKeySelector.nullKeySelector4
        lazyListScope.items(
            similar.size,
            HotelListLazyContent(10, similar, simKeySelector) as (Int) -> Any,
            HotelListLazyContent(11, similar, nullSelectorA),
        ) { ListItemContent(13, similar, onPropertyClick)(this, it) }
    }
}

// One card of a horizontal row of properties (ListItemContent kinds 13 and 14): a click hands the property's slug on
@Composable
fun PropertyRowCard(properties: List<*>, index: Int, onPropertyClick: (String) -> Unit) {
    // Throws ClassCastException if the list entry is not a Property. Each card is 260 dp wide so
    // several fit across the row.
    val property = properties[index] as Property
    PropertyCard(property, SlugClickHandler(onPropertyClick, property, 1), Modifier.width(260.dp))
}
