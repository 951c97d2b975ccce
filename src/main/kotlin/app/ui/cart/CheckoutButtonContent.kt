/*
 * Fills the checkout button's row with a 20 dp checkout-cart icon, an 8 dp gap and a semibold
 * label that counts the cart's items. The RowScope receiver is not used, and the label is rebuilt
 * from uiState on every composition.
 */
package app.ui.cart

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCartCheckout
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.renroro.app.ui.viewmodel.CartUiState

class CheckoutButtonContent(
    val uiState: CartUiState
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // com.renroro.app.ui.screens.cart.CartScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CartScreen.kt:69)
        val shoppingCartCheckout: ImageVector = Icons.Filled.ShoppingCartCheckout
        val companion = Modifier
        Icon(shoppingCartCheckout, null, companion.size(20.dp))
        Spacer(companion.width(8.dp))
        // The count is concatenated as it is, so an itemCount of 3 gives the label "Checkout (3
        // items)".
        Text(
            "Checkout (" + uiState.itemCount + " items)",
            fontWeight = FontWeight.SemiBold
        )
    }
}
