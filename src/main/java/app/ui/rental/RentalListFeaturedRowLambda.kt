package app.ui.rental

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance

import app.ui.account.ListItemContent
import app.ui.hotel.IndexedItemLambda

import com.renroro.app.data.model.Property
import com.renroro.app.ui.viewmodel.RentalListUiState

import kotlin.jvm.internal.Lambda

internal class RentalListFeaturedRowLambda(
    private val uiState: RentalListUiState,
    private val itemContent: (Property) -> Unit,
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    public override fun invoke(`$this$LazyRow`: LazyListScope) {
        val featured = uiState.featured
        val key = PropertyKeySelector.key
        val contentType = PropertyKeySelector.contentType
        // Key and content type are looked up per index in the featured list.
        `$this$LazyRow`.items(
            featured.size,
            IndexedItemLambda(16, featured, key),
            IndexedItemLambda(17, featured, contentType),
            composableLambdaInstance(-632812321, true, ListItemContent(14, featured, itemContent)),
        )
    }
}
