/*
 * Lists the most recent orders from the top-up UI state inside a column, one TopupOrderRow per
 * order. Each row's amount is formatted from order.priceBnd through the rate state. Dividers are
 * drawn only between the rows shown.
 */
package app.ui.topup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.renroro.app.ui.viewmodel.TopupUiState

class RecentOrdersCard(
    val uiState: State<TopupUiState>,
    val rateState: MutableState<String>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // com.renroro.app.ui.screens.topup.TopupScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TopupScreen.kt:551)
        Column {
            // Read through State.value, so a change to the UI state recomposes this list.
            val orders = uiState.value.recentOrders
            // Only the five most recent orders are listed
            orders.take(5).forEachIndexed { i, order ->
                TopupOrderRow(order, formatAmount(rateState, order.priceBnd))
                // For seven orders, rows 0 to 3 get a divider and row 4, the fifth and last shown,
                // does not, because i < 4 fails. For two orders only row 0 gets one.
                if (i < orders.size - 1 && i < 4) {
                    Divider(Modifier.padding(horizontal = 16.dp))
                }
            }
        }
    }
}
