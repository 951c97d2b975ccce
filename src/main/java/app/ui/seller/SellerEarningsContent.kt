package app.ui.seller

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.hotel.HotelListLazyContent
import app.ui.account.ItemRenderer
import com.renroro.app.ui.viewmodel.SellerEarningsState
import kotlin.jvm.internal.Lambda

/**
 * Content of the seller earnings LazyColumn.
 */
class SellerEarningsContent(
    @JvmField val earningsState: SellerEarningsState,
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        scope.item(content = composableLambdaInstance(-2051805664, true, SellerEarningsItem(earningsState)))
        scope.item(content = composableLambdaInstance(291380887, true, SellerEarningsSummaryItem(earningsState)))
        scope.item(content = composableLambdaInstance(-1514122408, true, SellerEarningsCardItem(earningsState)))
        if (!earningsState.monthly.isEmpty()) {
            scope.item(content = DropdownArrowIcon.monthlyHeader)
            val list = n7.t_2.f2(earningsState.monthly)
            val itemContentType = OrderDateKeySelector.itemContentType
            scope.items(
                list.size, null,
                HotelListLazyContent(23, list, itemContentType),
                composableLambdaInstance(-632812321, true, ItemRenderer(list, 8))
            )
        }
        scope.item(content = DropdownArrowIcon.footer)
    }
}
