/*
 * Draws the buyer's order list inside a Scaffold. Signed out, it shows only a sign-in empty state.
 * Signed in, it stacks a horizontal row of status chips above a body chosen from uiState: loading,
 * error, empty or the list. A chip tap or an error retry goes up through onFilterChange, and the
 * new uiState arrives from the caller, so the screen itself holds no state. Each order is drawn as
 * an OrderCard that reports taps through its own onClick.
 */
package app.ui.order

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.camera.ui.ScreenContentLambda
import app.imagecrop.CommonComponents.AppTopBar
import app.imagecrop.CommonComponents.EmptyState
import app.imagecrop.CommonComponents.ErrorMessage
import app.imagecrop.CommonComponents.LoadingIndicator
import app.ui.actions.AppRootContent
import app.ui.compose2.VariantRowLambda
import app.ui.theme.AppColors
import com.renroro.app.data.model.Order
import com.renroro.app.ui.viewmodel.OrderListUiState

// Status filters of the orders list ("" lists every order)
private val orderFilters = listOf(
    "" to "All",
    "pending_payment" to "Pending Payment",
    "paid" to "Paid",
    "processing" to "Processing",
    "shipped" to "Shipped",
    "delivered" to "Delivered",
    "cancelled" to "Cancelled",
)

/**
 * The signed-in buyer's orders: status filter chips over the order cards; a tap opens the order.
 * Signed out, it asks for sign-in instead.
 */
@Composable
fun OrderListScreen(
    uiState: OrderListUiState,
    onOrderClick: (String) -> Unit,
    onFilterChange: (String) -> Unit,
    isLoggedIn: Boolean,
    onLogin: () -> Unit
) {
    // The top bar is shown in both the signed-in and signed-out states.
    Scaffold(topBar = { AppTopBar("My Orders") }) { padding ->
        if (!isLoggedIn) {
            // Signed out, the filters and orders are not drawn at all, and the empty state's
            // action is built with onLogin.
            EmptyState(
                LockIconLambda,
                "Sign in to see your orders",
                "Your orders and their status show here once you sign in",
                // com.renroro.app.ui.screens.order.OrderListScreen.<anonymous>.<anonymous> (OrderListScreen.kt:53)
                { ScreenContentLambda(25, onLogin)() },
                Modifier.padding(padding)
            )
        } else {
            // The Scaffold's padding is applied here so the chips and list start below the top
            // bar.
            Column(Modifier.fillMaxSize().padding(padding)) {
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // One chip is drawn for each entry of orderFilters, with its index passed in.
                    items(orderFilters.size) { AppRootContent(orderFilters, uiState, onFilterChange, 7).invoke(this, it) }
                }
                when {
                    // The spinner replaces the body only when no orders are held yet. A reload
                    // with orders already on screen keeps showing them.
                    uiState.isLoading && uiState.orders.isEmpty() -> LoadingIndicator()
                    // The error also shows only when the list is empty. Retry sends the current
                    // filter again, and a null filter becomes "", which lists every order.
                    uiState.error != null && uiState.orders.isEmpty() ->
                        ErrorMessage(uiState.error, { onFilterChange(uiState.selectedFilter.orEmpty()) })
                    // This is reached only when not loading and no error is showing, so it means
                    // the chosen filter has no orders.
                    uiState.orders.isEmpty() -> EmptyState(
                        ReceiptIconLambda,
                        "No orders yet",
                        "Orders you place show here"
                    )
                    else -> LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // The order rows come from VariantRowLambda, which receives uiState and
                        // onOrderClick.
                        VariantRowLambda(11, uiState, onOrderClick)(this)
                    }
                }
            }
        }
    }
}

/** One order of the list: a card with the order's number, status, products, total and tracking. */
@Composable
fun OrderCard(order: Order, onClick: () -> Unit) {
    // Because onClick is passed to the Card, the whole card is tappable. The elevation is 0 in
    // dark schemes and 0.5dp in light ones.
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.current.cardSurface),
        elevation = CardDefaults.cardElevation(defaultElevation = if (AppColors.current.isDark) 0.dp else 0.5.dp)
    ) {
        // The card's content comes from the one-argument OrderCard, invoked with this Card's
        // ColumnScope.
        OrderCard(order)(this)
    }
}
