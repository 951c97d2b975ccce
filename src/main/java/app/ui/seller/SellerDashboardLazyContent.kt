package app.ui.seller

import androidx.compose.foundation.lazy.LazyListScope
import app.ui.account.ItemRenderer
import app.ui.common.CheckInInfoChip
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

    override fun invoke(item: LazyListScope) {
        val state = DialogButtonsScope
        val taskCompletion = state.taskCompletion
        // Progress card while tasks remain, a completion item once all are done
        if (taskCompletion != null && taskCompletion.percentage < 100) {
            item.item(content = CheckInInfoChip(taskCompletion, Input, totalLabel, icon, 1))
        } else if (taskCompletion != null && taskCompletion.percentage >= 100) {
            item.item(content = SellerDashboardSingletons.tasksCompletedItem)
        }
        item.item(content = SellerDashboardSingletons.headerItem)
        item.item(content = DashboardOverviewItem(state, totalLabel, onKeyDown))
        item.item(content = DashboardMetricsItem(state, onErase, onKeyDown))
        item.item(content = DashboardSummaryItem(state))
        item.item(content = SellerDashboardSingletons.sectionHeaderItem)
        item.item(content = DashboardShortcutsItem(totalLabel, onKeyDown, onErase))
        item.item(content = DashboardActionsItem(icon, onKey, Input))
        if (state.lowStock.isNotEmpty()) {
            item.item(content = SellerDashboardSingletons.lowStockHeaderItem)
            val lowStock = state.lowStock
            item.items(lowStock.size, itemContent = ItemRenderer(lowStock, 6))
        }
        if (state.recentOrders.isNotEmpty()) {
            item.item(content = RecentOrdersHeader(onKeyDown))
            // Only the five most recent orders are listed
            val recentOrders = state.recentOrders.take(5)
            item.items(recentOrders.size, itemContent = ItemRenderer(recentOrders, 7))
        }
        if (state.topProducts.isNotEmpty()) {
            item.item(content = TopProductsHeader(totalLabel))
            item.item(content = TopProductsItem(state))
        }
        item.item(content = SellerDashboardSingletons.footerItem)
    }
}
