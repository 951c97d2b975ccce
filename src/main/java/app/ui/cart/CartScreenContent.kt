/*
 * Draws the checkout summary panel for a cart that has items: the subtotal, the service fee, a
 * divider, the total in the primary colour, and then a full-width checkout button. All three
 * amounts come ready-made from the cart state and are only formatted here. When the cart has no
 * items, nothing is drawn.
 */
package app.ui.cart

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.common.CheckoutClickAction
import app.ui.theme.AppColors
import app.ui.theme.AppTheme
import com.renroro.app.ui.viewmodel.CartUiState

class CartScreenContent(val cartState: CartUiState, val onCheckout: () -> Unit, val onClearCart: () -> Unit, val isCheckoutEnabled: Boolean) {

    @Composable
    operator fun invoke() {
        // With an empty cart no panel is drawn at all, so the summary and the checkout button
        // appear only when there are items.
        if (cartState.items.isNotEmpty()) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.cardSurface,
                shadowElevation = 4.dp
            ) {
                Column(modifier = Modifier.padding(16.dp)) {
                    Row {
                        Text(
                            "Subtotal",
                            fontSize = 14.sp,
                            color = AppTheme.colors.textSecondary
                        )
                        // The weighted spacer takes up the free width of the row and pushes the
                        // amount to its right edge.
                        Spacer(Modifier.weight(1f))
                        // Each amount is formatted to two decimals after a B$ prefix, so a
                        // subtotal of 12.5 shows as B$12.50.
                        Text(
                            "B$%.2f".format(cartState.subtotal),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                    Spacer(Modifier.height(4.dp))
                    Row {
                        Text(
                            "Service Fee",
                            fontSize = 14.sp,
                            color = AppTheme.colors.textSecondary
                        )
                        Spacer(Modifier.weight(1f))
                        Text(
                            "B$%.2f".format(cartState.serviceFee),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }

                    Divider(
                        modifier = Modifier.padding(
                            vertical = 10.dp
                        )
                    )

                    Row {
                        Text("Total", fontSize = 17.sp, fontWeight = FontWeight.Bold)
                        Spacer(Modifier.weight(1f))
                        // The total is shown exactly as the state gives it, and nothing here
                        // checks that it equals the subtotal plus the service fee.
                        Text("B$%.2f".format(cartState.total),
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Bold,
                            color = AppColors.primary
                        )
                    }
                    Spacer(Modifier.height(12.dp))

                    Button(
                        onClick = remember(isCheckoutEnabled, onCheckout, onClearCart) {
                            CheckoutClickAction(onCheckout, onClearCart, isCheckoutEnabled)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp),
                        shape = RoundedCornerShape(14.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary)
                    ) {
                        // The button label is built from the cart state and drawn inside the
                        // button's row scope.
                        CheckoutButtonContent(cartState)(this)
                    }
                }
            }
        }
    }
}
