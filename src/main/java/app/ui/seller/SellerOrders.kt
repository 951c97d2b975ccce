/*
 * Composes the seller's order list screen. The screen wraps SellerOrdersContent in a top bar with
 * back and refresh, and hands that content the filter and status-change callbacks. Each order card
 * keeps its own menu-open flag and passes it to its content. The chip row marks the chip whose key
 * equals the state's current filter. No filtering happens here: a chip tap only reports its status
 * string, or null for all orders, to onFilterChange.
 */
package app.ui.seller

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.imagecrop.CommonComponents
import app.ui.home.SectionLambda
import app.ui.theme.AppColors
import com.renroro.app.data.model.SellerOrder
import com.renroro.app.ui.viewmodel.SellerOrdersState

// The seller's orders (SellerOrdersScreen.kt): filter by status, and move an order on through its card's menu.
@Composable
fun SellerOrdersScreen(
    uiState: SellerOrdersState,
    onBack: () -> Unit,
    onFilterChange: (String?) -> Unit,
    onStatusChange: (Int, String) -> Unit,
    onRefresh: () -> Unit,
) {
    // The Scaffold's inner padding goes into the content lambda, so the list starts below the top
    // bar.
    Scaffold(
        topBar = {
            CommonComponents.AppTopBar("Orders", onBack, actions = { SectionLambda(5, onRefresh)(this) })
        },
    ) { padding ->
        SellerOrdersContent(uiState, onRefresh, onFilterChange, onStatusChange)(padding)
    }
}

// An order of the list; its menu moves the order to another status.
@Composable
fun SellerOrderCard(order: SellerOrder, onStatusChange: (Int, String) -> Unit, modifier: Modifier = Modifier) {
    // Kept across recompositions of this card; a card composed anew starts with its menu closed.
    val expanded = remember { mutableStateOf(false) }
    Card(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.current.cardSurface),
    ) {
        // The content gets the MutableState itself, not its value, so it can both read and change
        // the menu flag.
        SellerOrderCardContent(order, expanded, onStatusChange)(this)
    }
}

// The status filter chips above the orders; a null filter stands for every order.
@Composable
fun FilterChipsContent(state: SellerOrdersState, onFilterChange: (String?) -> Unit) {
    // Pairs of status key and chip label. The keys are what gets compared with currentFilter and
    // sent to onFilterChange, so they must match the strings that filter holds.
    val filters = listOf(
        null to "All",
        "pending_payment" to "Pending",
        "paid" to "Paid",
        "processing" to "Processing",
        "shipped" to "Shipped",
        "delivered" to "Delivered",
        "cancelled" to "Cancelled",
    )
    // Seven chips can be wider than the screen, so the row scrolls sideways.
    Row(
        Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        for ((status, label) in filters) {
            // A chip is selected when its key equals currentFilter. With a null filter only "All"
            // matches; a filter string not in the list selects no chip.
            FilterChip(
                selected = state.currentFilter == status,
                onClick = { onFilterChange(status) },
                label = { Text(label) },
                colors = FilterChipDefaults.filterChipColors(
                    selectedContainerColor = AppColors.accent,
                    selectedLabelColor = Color.White,
                ),
            )
        }
    }
}
