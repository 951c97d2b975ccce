/*
 * Fills the earnings list in a fixed order. First come three items from earningsState, then a
 * header and one row per month in reverse order, and last a closing item that is always added. The
 * header and month rows appear only when monthly is non-empty.
 */
package app.ui.seller

import androidx.compose.foundation.lazy.LazyListScope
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
        scope.item { SellerEarningsItem(earningsState)(this) }
        scope.item { SellerEarningsSummaryItem(earningsState)(this) }
        scope.item { SellerEarningsCardItem(earningsState)(this) }
        if (!earningsState.monthly.isEmpty()) {
            scope.item { MonthlyBreakdownHeader.instance(this) }
            // The same reversed copy feeds both the content-type lookup and ItemRenderer, so one
            // index means one month. Monthly [Jan, Feb, Mar] renders as Mar, Feb, Jan, keyed by
            // position.
            val list = earningsState.monthly.reversed()
            val itemContentType = SellerIdSelectorLambda.LAMBDA_14
            scope.items(
                list.size, null,
                HotelListLazyContent(23, list, itemContentType),
            ) { ItemRenderer(list, 8)(this, it) }
        }
        scope.item(content = SellerEarningsItemLambda)
    }
}
