/*
 * Lays out the cart page in a Scaffold with a fixed title bar, a bottom bar built from the cart
 * state and the checkout and login callbacks, and a body built from the same state plus the item
 * callbacks. CartItemCard shows one cart item in a rounded card whose color and elevation follow
 * the theme. Each builder call returns a composable that is invoked immediately.
 */
package app.ui.cart

import app.ui.theme.AppTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renroro.app.data.model.CartItem
import com.renroro.app.ui.viewmodel.CartUiState

@Composable
fun CartScreen(
    uiState: CartUiState,
    onUpdateQuantity: (Int, Int) -> Unit,
    onRemoveItem: (Int) -> Unit,
    onCheckout: () -> Unit,
    onProductClick: (String) -> Unit,
    onContinueShopping: () -> Unit,
    isLoggedIn: Boolean,
    onLoginRequired: () -> Unit
) {
    // The content slot passes the PaddingValues that Scaffold supplies (it) on to the built body.
    Scaffold(
        topBar = CartTitleLambda,

        bottomBar = { CartScreenContent(uiState, onCheckout, onLoginRequired, isLoggedIn)() },

        content = { CartScaffoldContent(uiState, onContinueShopping, onUpdateQuantity, onRemoveItem, onProductClick)(it) }
    )
}

// onClick is accepted but not used by the card itself.
@Composable
fun CartItemCard(
    item: CartItem,
    onQuantityChange: (Int) -> Unit,
    onRemove: () -> Unit,
    onClick: () -> Unit
) {
    // The card background comes from the theme's card surface color.
    val containerColor = AppTheme.current.cardSurface

    // Dark themes get no elevation and light themes get 0.5 dp.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = containerColor
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = if (AppTheme.current.isDark) 0.dp else 0.5.dp
        )) {
        // The quantity callback is cast to (Any?) -> Unit for the builder. The built content runs
        // with the Card's ColumnScope receiver.
        CartItemCardContent(item, onQuantityChange as (Any?) -> Unit, onRemove)(this)
    }
}
