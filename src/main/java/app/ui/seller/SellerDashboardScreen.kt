/*
 * Builds the seller dashboard and the cards, rows and chips its lazy list is made of. The screen
 * chooses its body in a fixed order (loading, not a seller, error, content) and hands the
 * navigation callbacks down to the list content, which places the pieces defined here. The cards
 * take their colours from AppColors.current, so they follow the active theme. Two private helpers
 * turn text into visuals: one maps a task's icon name to a Material icon, the other maps an order
 * status to a colour.
 */
package app.ui.seller

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Analytics
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Inventory
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material.icons.filled.Policy
import androidx.compose.material.icons.filled.Sell
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Store
import androidx.compose.material.icons.filled.Storefront
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.imagecrop.CommonComponents
import app.ui.theme.AppColors
import coil.compose.AsyncImage
import com.renroro.app.data.model.SellerRecentOrder
import com.renroro.app.data.model.SellerTask
import com.renroro.app.data.model.SellerTopProduct
import com.renroro.app.data.model.TaskCompletion
import com.renroro.app.ui.viewmodel.SellerDashboardState
import seller.TaskCompletionCardContent

// The seller dashboard (SellerDashboardScreen.kt): assembled from its pieces in this package. The eight navigation
// callbacks open products, orders, earnings, reviews, settings and analytics, go back, or open the registration.
@Composable
fun SellerDashboardScreen(
    uiState: SellerDashboardState,
    onProductsClick: () -> Unit,
    onOrdersClick: () -> Unit,
    onEarningsClick: () -> Unit,
    onReviewsClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onAnalyticsClick: () -> Unit,
    onBack: () -> Unit,
    onRegisterClick: () -> Unit,
    onRefresh: () -> Unit,
) {
    // The title falls back to "Seller Center" while the seller or the shop name is null.
    Scaffold(
        topBar = {
            CommonComponents.AppTopBar(uiState.seller?.shopName ?: "Seller Center", onBack, actions = {
                if (uiState.isSeller) {
                    // Refresh is offered only to sellers; everyone else sees the registration
                    // offer instead.
                    IconButton(onClick = onRefresh, content = SellerActionIcon.icon)
                }
            })
        }
    ) { padding ->
        when {
            // Loading is checked first, so the spinner hides every other state, the registration
            // offer included.
            uiState.isLoading -> CommonComponents.LoadingIndicator(Modifier.padding(padding))
            // Not a seller yet (the dashboard answered 403): offer the registration
            !uiState.isSeller -> CommonComponents.EmptyState(
                icon = { Icon(Icons.Filled.Storefront, null, Modifier.size(64.dp), tint = AppColors.primary) },
                title = "Start selling on Renroro",
                subtitle = "Open your own shop and reach buyers across Brunei.",
                action = {
                    Button(
                        onClick = onRegisterClick,
                        shape = RoundedCornerShape(12.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary),
                    ) { BecomeSellerButtonContent.INSTANCE(this) }
                },
                modifier = Modifier.padding(padding),
            )
            // The error comes after the seller check, so a user who is not a seller sees the
            // registration offer even when an error is set; for sellers, retry reuses onRefresh.
            uiState.error != null -> CommonComponents.ErrorMessage(uiState.error, onRefresh, Modifier.padding(padding))
            else -> LazyColumn(
                modifier = Modifier.fillMaxSize().padding(padding),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                content = SellerDashboardLazyContent(
                    uiState, onSettingsClick, onProductsClick, onReviewsClick,
                    onOrdersClick, onEarningsClick, onAnalyticsClick,
                ),
            )
        }
    }
}

// The store setup card; the three callbacks open the settings, the products and the reviews.
@Composable
fun TaskCompletionCard(
    completion: TaskCompletion,
    onSettingsClick: () -> Unit,
    onProductsClick: () -> Unit,
    onReviewsClick: () -> Unit,
) {
    // Starts expanded; since plain remember is used, it opens again whenever the card leaves
    // composition or the activity is recreated.
    val expanded = remember { mutableStateOf(true) }
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.current.cardSurface),
    ) {
        // Handed the Card's ColumnScope so its rows stack inside the card.
        TaskCompletionCardContent(expanded, completion, onSettingsClick, onProductsClick, onReviewsClick)(this)
    }
}

// One store setup task: done (check) or to do (its icon and a "Do it" button).
@Composable
fun TaskRow(task: SellerTask, onClick: () -> Unit) {
    // One accent is shared by the to-do icon's background (at 12% alpha) and the "Do it" button.
    val accent = Color(0xFF6366F1)
    // Taps are disabled on completed rows; on open tasks both the row and the button call the same
    // onClick.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(enabled = !task.completed, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Done tasks show a check in a filled circle instead of their own icon.
        if (task.completed) {
            Surface(modifier = Modifier.size(28.dp), shape = CircleShape, color = Color(0xFF22C55E)) {
                CheckIconComposable.INSTANCE()
            }
        } else {
            Surface(modifier = Modifier.size(28.dp), shape = CircleShape, color = accent.copy(alpha = 0.12f)) {
                // The icon name is turned into a vector by taskIcon below.
                TaskRowIcon(taskIcon(task.icon), accent)()
            }
        }
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            // Completed titles are dimmed and struck through, so done and open tasks read apart at
            // a glance.
            Text(
                task.title, fontSize = 14.sp, fontWeight = FontWeight.SemiBold,
                color = if (task.completed) AppColors.current.textTertiary else AppColors.current.textPrimary,
                textDecoration = if (task.completed) TextDecoration.LineThrough else null,
            )
            Text(task.description, color = AppColors.current.textSecondary, fontSize = 12.sp)
        }
        // Only open tasks get the button; completed rows end at the text.
        if (!task.completed) {
            Surface(onClick = onClick, shape = RoundedCornerShape(8.dp), color = accent) {
                TaskButtonText(Color.White)()
            }
        }
    }
}

/**
 * Maps a task's icon name to a Material icon by exact match. Example: "store" gives Store, while
 * any unknown name such as "shop" gets CheckCircle.
 */
private fun taskIcon(name: String): ImageVector = when (name) {
    "inventory" -> Icons.Filled.Inventory
    "photo_camera" -> Icons.Filled.PhotoCamera
    "store" -> Icons.Filled.Store
    "policy" -> Icons.Filled.Policy
    "sell" -> Icons.Filled.Sell
    else -> Icons.Filled.CheckCircle
}

// A stat card of the overview rows: icon, figure and title; opens the matching screen.
@Composable
fun DashStatCard(
    icon: ImageVector,
    title: String,
    value: String,
    color: Color,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The whole card is the tap target; the caller passes the modifier, for example a weight to
    // share a row.
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.current.cardSurface),
    ) {
        Column(Modifier.padding(14.dp)) {
            // A 40dp circle in the card's colour at 12% alpha sits behind the icon.
            Surface(modifier = Modifier.size(40.dp), shape = CircleShape, color = color.copy(alpha = 0.12f)) {
                DashStatIconContent(icon, color)()
            }
            Spacer(Modifier.height(10.dp))
            // The value is already formatted by the caller and shown as given.
            Text(value, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Text(title, color = AppColors.current.textSecondary, fontSize = 12.sp)
        }
    }
}

// A quick action: icon over its label.
@Composable
fun QuickActionChip(icon: ImageVector, label: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Same card style as the stat cards, so the quick actions match the overview rows.
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.current.cardSurface),
    ) {
        Column(
            Modifier.fillMaxWidth().padding(vertical = 14.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Every chip uses the primary tint, whatever its action.
            Icon(icon, null, Modifier.size(24.dp), tint = AppColors.primary)
            Spacer(Modifier.height(6.dp))
            Text(label, fontSize = 12.sp, fontWeight = FontWeight.Medium)
        }
    }
}

// The second row of quick actions: reviews, analytics and settings.
class DashboardActionsItem(
    val onReviewsClick: () -> Unit,
    val onAnalyticsClick: () -> Unit,
    val onSettingsClick: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Each chip takes weight(1f), so the three share the row's width equally.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            QuickActionChip(Icons.Filled.Star, "Reviews", onReviewsClick, Modifier.weight(1f))
            QuickActionChip(Icons.Filled.Analytics, "Analytics", onAnalyticsClick, Modifier.weight(1f))
            QuickActionChip(Icons.Filled.Settings, "Settings", onSettingsClick, Modifier.weight(1f))
        }
    }
}

// Header of the recent orders, with a button to all orders.
class RecentOrdersHeader(val onViewAll: () -> Unit) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // SpaceBetween puts the title at the start and the button at the end.
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("Recent Orders", fontSize = 16.sp, fontWeight = FontWeight.Bold)
            // Uses the shared "View All" label lambda.
            TextButton(onClick = onViewAll, content = SellerActionIcon.viewAllText)
        }
    }
}

// A recent order's card content: number and buyer, then the seller's total and the status.
@Composable
fun RecentOrderCard(order: SellerRecentOrder) {
    Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            // Falls back to the id when there is no order number; for example, a null number and
            // id 57 give "#57".
            Text("#${order.orderNumber ?: order.id}", fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            // A null buyer name shows as empty text instead of failing.
            Text(order.buyerName ?: "", color = AppColors.current.textSecondary, fontSize = 12.sp)
        }
        Column(horizontalAlignment = Alignment.End) {
            // Two decimals after the literal prefix; for example, a total of 12.5 shows as
            // "B$12.50".
            Text(String.format("B\$%.2f", order.total), fontSize = 14.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(4.dp))
            // A null status becomes empty text, which statusColor gives its fallback colour.
            val color = statusColor(order.status ?: "")
            Surface(shape = RoundedCornerShape(4.dp), color = color.copy(alpha = 0.15f)) {
                // The badge prefers the readable label, then the raw status, then empty text.
                OrderStatusBadge(order.statusLabel ?: order.status ?: "", color)()
            }
        }
    }
}

/**
 * Checks substrings in this order, and the first match wins. Example: "paid_pending_shipment"
 * contains both "pending" and "paid" and gets the pending colour. The match is case-sensitive, so
 * "Pending" falls through to Dim.
 */
private fun statusColor(status: String): Color = when {
    status.contains("pending") -> AppColors.pending
    status.contains("processing") || status.contains("paid") -> AppColors.processing
    status.contains("shipped") -> AppColors.shipped
    status.contains("delivered") || status.contains("completed") -> AppColors.delivered
    status.contains("cancelled") -> AppColors.cancelled
    else -> AppColors.Dim
}

// A top product in the dashboard's row: picture, name, price and units sold.
@Composable
fun TopProductCard(product: SellerTopProduct) {
    // The fixed 140dp width keeps every card the same size in the horizontal row.
    Card(
        modifier = Modifier.width(140.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.current.cardSurface),
    ) {
        // Only the top corners are clipped, to match the card's shape; Crop fills the 100dp strip
        // without distortion.
        AsyncImage(
            model = product.image, contentDescription = product.name,
            modifier = Modifier.fillMaxWidth().height(100.dp).clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)),
            contentScale = ContentScale.Crop,
        )
        Column(Modifier.padding(8.dp)) {
            // One line with an ellipsis keeps long names from making the cards different heights.
            Text(product.name, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // The price uses the same two-decimal format as the order totals.
            Text(String.format("B\$%.2f", product.price), color = AppColors.Primary, fontSize = 12.sp, fontWeight = FontWeight.Bold)
            // Shows the units sold as "<count> sold".
            Text("${product.sold} sold", color = AppColors.current.textSecondary, fontSize = 11.sp)
        }
    }
}
