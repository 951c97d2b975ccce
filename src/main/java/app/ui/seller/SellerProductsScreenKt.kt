/*
 * Renders the seller's product list screen and the card used for each product.
 * SellerProductsScreen holds no list data itself: its caller passes in the list and delete states
 * and receives every user action through callbacks. Two keyed effects turn delete results into
 * snackbar messages and then ask the caller to reset the delete state. The scaffold provides a top
 * bar, the snackbar host and two stacked action buttons, and passes its inner padding to the
 * screen content. Each SellerProductCard keeps its own flag for its delete confirmation dialog.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.RenroroColors
import app.ui.theme.AppColors.OnPrimary as CoffeeWhite
import app.ui.theme.AppColors.Error
import app.ui.theme.AppColors.Primary
import app.ui.theme.AppColors.PrimaryDark
import com.renroro.app.data.model.SellerProduct
import com.renroro.app.ui.viewmodel.DeleteProductState
import com.renroro.app.ui.viewmodel.SellerProductsState

@Composable
fun SellerProductsScreen(
    uiState: SellerProductsState,
    deleteState: DeleteProductState,
    onBack: () -> Unit,
    onFilterChange: (String?) -> Unit,
    onRefresh: () -> Unit,
    onAddProduct: () -> Unit,
    onPhotoCapture: () -> Unit,
    onEditProduct: (Int) -> Any?,
    onDeleteProduct: (Int) -> Unit,
    onResetDeleteState: () -> Unit,
) {
    // Remembered so the same host survives recomposition; both delete effects post to it, and the
    // scaffold's snackbar slot displays it.
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on success, so it reruns only when that value changes, and the explicit == true makes
    // a null or false success do nothing. showSnackbar suspends until the message is gone, so the
    // reset and the refresh run only afterwards.
    LaunchedEffect(deleteState.success) {
        if (deleteState.success == true) {
            snackbarHostState.showSnackbar(SellerStrings.PRODUCT_DELETED_SUCCESS)
            onResetDeleteState()
            onRefresh()
        }
    }

    // A new non-null error shows its text and then resets the delete state; unlike a success, it
    // does not refresh the list.
    LaunchedEffect(deleteState.error) {
        // Copied into a local so the null check can smart-cast it to String for showSnackbar.
        val error = deleteState.error
        if (error != null) {
            snackbarHostState.showSnackbar(error)
            onResetDeleteState()
        }
    }

    Scaffold(
        topBar = { SellerTopBar(onBack = onBack, onRefresh = onRefresh) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        floatingActionButton = {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The small camera button sits above the main add button, 12dp apart and centered
                // horizontally, and the two buttons use swapped container and content colors.
                SmallFloatingActionButton(
                    onClick = onPhotoCapture,
                    containerColor = CoffeeWhite,
                    contentColor = Primary,
                ) {
                    Icon(ProductsIconProvider.camera, contentDescription = "Photo capture")
                }
                FloatingActionButton(
                    onClick = onAddProduct,
                    containerColor = Primary,
                    contentColor = CoffeeWhite,
                ) {
                    Icon(Icons.Default.Add, contentDescription = SellerStrings.ADD_PRODUCT)
                }
            }
        },
    ) { paddingValues ->
        ProductsScreenContent(
            state = uiState,
            onRetry = onRefresh,
            onFilterChange = onFilterChange,
            onAddClick = onAddProduct,
            onEditClick = onEditProduct,
            onDeleteClick = onDeleteProduct,
        )(paddingValues)
    }
}

/**
 * Shows one product as a row of name and category, price, an edit button and a delete icon;
 * tapping the delete icon only opens the confirmation dialog.
 */
@Composable
fun SellerProductCard(
    product: SellerProduct,
    onPrimaryClick: () -> Unit,
    onEdit: () -> Unit,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
) {
    // Held by remember for each card, so each card's dialog opens on its own and the flag starts
    // false again if the card leaves composition.
    var showDeleteDialog by remember { mutableStateOf(false) }

    if (showDeleteDialog) {
        // Dismissing it from outside, pressing Cancel or confirming all clear the flag, so every
        // path closes the dialog.
        AlertDialog(
            onDismissRequest = { showDeleteDialog = false },
            title = {
                Text(
                    SellerStrings.CONFIRM_DELETE_TITLE,
                    fontWeight = FontWeight.Bold,
                )
            },
            text = {
                Text("${SellerStrings.CONFIRM_DELETE_MESSAGE} \"${product.name}\"?")
            },
            icon = {
                Icon(
                    ProductsIconProvider.delete,
                    contentDescription = null,
                    tint = Error,
                )
            },
            confirmButton = {
                TextButton(onClick = {
                    showDeleteDialog = false
                    onEdit()
                }) {
                    Text(SellerStrings.DELETE, color = Error, fontWeight = FontWeight.SemiBold)
                }
            },
            dismissButton = {
                TextButton(onClick = { showDeleteDialog = false }) {
                    Text(SellerStrings.CANCEL)
                }
            },
        )
    }

    val colors = RenroroColors.current

    // In the dark theme the elevation drops to 0dp and a different border color is used, so the
    // card is outlined rather than shadowed; the light theme uses 2dp.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(containerColor = colors.cardSurface),
        elevation = CardDefaults.cardElevation(
            defaultElevation = if (colors.isDark) 0.dp else 2.dp,
        ),
        border = androidx.compose.foundation.BorderStroke(
            0.5.dp,
            Color(if (colors.isDark) 0xFF2A2A40 else 0xFFE8E8E8),
        ),
    ) {
        Row(
            modifier = Modifier.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives this column whatever width is left, which pushes the price, the 60dp
            // edit button and the 30dp delete icon to the right edge.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = product.name,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = colors.textPrimary,
                )
                // A null category renders an empty string, so the name keeps a second line below
                // it.
                Text(
                    text = product.categoryName ?: "",
                    fontSize = 11.sp,
                    color = colors.textSecondary,
                )
            }

            // Only the second dollar sign starts the interpolation because a brace follows it; the
            // first is printed literally, which gives B$ directly followed by the price's string
            // form.
            Text(
                text = "B$${product.price}",
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                color = PrimaryDark,
            )

            Spacer(modifier = Modifier.width(12.dp))

            // Its fixed 60 by 30dp size keeps the row layout steady whatever the label; tapping it
            // calls onPrimaryClick.
            PrimaryOutlineButton(
                text = SellerStrings.EDIT,
                onClick = onPrimaryClick,
                modifier = Modifier.width(60.dp).height(30.dp),
            )

            Spacer(modifier = Modifier.width(8.dp))

            // Only raises the dialog flag; a 30dp touch target around a 16dp icon keeps the row
            // compact.
            IconButton(
                onClick = { showDeleteDialog = true },
                modifier = Modifier.size(30.dp),
            ) {
                Icon(
                    ProductsIconProvider.delete,
                    contentDescription = SellerStrings.DELETE,
                    tint = Error,
                    modifier = Modifier.size(16.dp),
                )
            }
        }
    }
}
