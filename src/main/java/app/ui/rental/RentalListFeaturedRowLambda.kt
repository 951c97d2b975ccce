/*
 * Fills a LazyRow with one item per entry in uiState.featured. Keys and content types come from
 * PropertyKeySelector, and each entry is drawn through ListItemContent with the click callback.
 */
package app.ui.rental

import androidx.compose.foundation.lazy.LazyListScope

import app.ui.account.ListItemContent
import app.ui.hotel.HotelListLazyContent

import com.renroro.app.ui.viewmodel.RentalListUiState

import kotlin.jvm.internal.Lambda

internal class RentalListFeaturedRowLambda(
    private val uiState: RentalListUiState,
    private val itemContent: (String) -> Unit,
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    public override fun invoke(`$this$LazyRow`: LazyListScope) {
        // Reads the list once so the count, key lookup, content type and item content all use the
        // same list; an empty list yields no items.
        val featured = uiState.featured
        val key = PropertyKeySelector.key
        val contentType = PropertyKeySelector.contentType
        // Key and content type are looked up per index in the featured list.
        `$this$LazyRow`.items(
            featured.size,
            HotelListLazyContent(16, featured, key) as (Int) -> Any,
            HotelListLazyContent(17, featured, contentType),
        ) { ListItemContent(14, featured, itemContent)(this, it) }
    }
}
