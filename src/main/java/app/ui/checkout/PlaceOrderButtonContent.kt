/*
 * Fills the place-order button's row. While state.isLoading is true it shows only a small progress
 * spinner; otherwise it shows a checkout icon followed by the Place Order label. No other field of
 * the state is read here.
 */
package app.ui.checkout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCartCheckout
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import com.renroro.app.ui.viewmodel.CheckoutUiState

@Composable
fun RowScope.PlaceOrderButtonContent(
    state: CheckoutUiState,
) {
    if (state.isLoading) {
        // The spinner uses the same 20.dp size as the icon in the other branch.
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = AppColors.Accent,
            strokeWidth = 2.dp
        )
    } else {
        Icon(
            imageVector = Icons.Filled.ShoppingCartCheckout,
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
        // Separates the icon from the label; there is no spacer in the loading branch.
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = "Place Order",
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}
