/*
 * Fills a LazyListScope with the seller dashboard rows in a fixed order. Every value is read from
 * one SellerDashboardState, and the six callbacks are passed on to the row builders. Optional
 * sections appear only when their state data is present or non-empty. The header, stats rows,
 * summary, section header, actions and footer are always emitted.
 */
package app.ui.seller

import androidx.compose.foundation.lazy.LazyListScope
import app.ui.account.ItemRenderer
import app.ui.rental.DashboardOrFilterItem
import com.renroro.app.ui.viewmodel.SellerDashboardState
import kotlin.jvm.internal.Lambda

/**
 * Builds the items of the seller dashboard's lazy column.
 */
class SellerDashboardLazyContent(
    val DialogButtonsScope: SellerDashboardState,
    val Input: () -> Unit,
    val totalLabel: () -> Unit,
    val icon: () -> Unit,
    val onKeyDown: () -> Unit,
    val onErase: () -> Unit,
    val onKey: () -> Unit
) : Lambda<Unit>(1), (LazyListScope) -> Unit {

    /**
     * Items are emitted in display order, so moving a call moves that row on screen.
     */
    override fun invoke(item: LazyListScope) {
        val state = DialogButtonsScope
        // When taskCompletion is null, neither task row appears. A percentage of 99 shows the
        // progress card, and 100 or above shows the completed item.
        val taskCompletion = state.taskCompletion
        // Progress card while tasks remain, a completion item once all are done
        if (taskCompletion != null && taskCompletion.percentage < 100) {
            item.item { DashboardOrFilterItem(1, taskCompletion, Input, totalLabel, icon) }
        } else if (taskCompletion != null && taskCompletion.percentage >= 100) {
            item.item(content = SellerActionIcon.tasksCompletedItem)
        }
        item.item(content = SellerActionIcon.headerItem)
        item.item { DashboardStatsRow(state, totalLabel, onKeyDown)(this) }
        item.item { SellerDashboardStatsRow(state, onErase, onKeyDown)(this) }
        item.item { SummaryCardItem(state)(this) }
        item.item(content = SellerActionIcon.sectionHeaderItem)
        item.item { DashboardStatsRow2(totalLabel, onKeyDown, onErase)(this) }
        item.item { DashboardActionsItem(icon, onKey, Input)(this) }
        if (state.lowStock.isNotEmpty()) {
            item.item(content = SellerActionIcon.lowStockHeaderItem)
            val lowStock = state.lowStock
            // The renderer is called once per list index, so three low-stock entries yield three
            // rows.
            item.items(lowStock.size) { ItemRenderer(lowStock, 6)(this, it) }
        }
        if (state.recentOrders.isNotEmpty()) {
            item.item { RecentOrdersHeader(onKeyDown)(this) }
            // Only the five most recent orders are listed
            val recentOrders = state.recentOrders.take(5)
            // With eight orders, take(5) leaves five rows; with three orders, all three show.
            item.items(recentOrders.size) { ItemRenderer(recentOrders, 7)(this, it) }
        }
        if (state.topProducts.isNotEmpty()) {
            item.item { TopProductsHeaderRow(totalLabel)(this) }
            item.item { SellerDashboardRowItem(state)(this) }
        }
        item.item(content = SellerActionIcon.footerItem)
    }
}
