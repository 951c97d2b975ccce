/*
 * Shows a full-width elevated bar with the price for the chosen variant and quantity, next to an
 * Add to Cart button. The price is computed from the product and the UI state, and the button
 * passes control back through one of two callbacks, chosen by the inStock argument.
 */
package app.ui.product

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.theme.AppColors
import app.ui.theme.AppColors.Primary as AppPrimary
import com.renroro.app.data.model.Product
import com.renroro.app.ui.viewmodel.ProductDetailUiState

@Composable
fun ProductSurfaceContent(product: Product?, uiState: ProductDetailUiState, inStock: Boolean, content: (Product, ProductDetailUiState) -> Unit, onClick: () -> Unit) {
    // Nothing is drawn when the product is null or its own inStock flag is false, so the bar
    // disappears instead of showing a disabled button.
    if (product != null && product.inStock) {
        Surface(modifier = Modifier.fillMaxWidth(), color = AppColors.current.cardSurface, shadowElevation = 8.dp) {
            Row(
                    modifier = Modifier.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Weight 1 gives the price column all the width the button leaves, which pushes
                // the button to the row's end.
                Column(modifier = Modifier.weight(1f)) {
                    // The selected variant adjusts the base price
                    val unitPrice = uiState.selectedVariant?.let { product.price + it.priceAdjustment } ?: product.price
                    // Example: price 10.00, adjustment 2.50 and quantity 3 give a unit price of
                    // 12.50 and a total of 37.50, shown as B$37.50.
                    val totalPrice = unitPrice * uiState.quantity
                    Text(
                            text = "B$%.2f".format(totalPrice),
                            color = AppPrimary,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold
                    )
                    // The per-unit line, such as B$12.50 × 3, appears only when the quantity is
                    // above one.
                    if (uiState.quantity > 1) {
                        Text(
                                text = "B$%.2f × ${uiState.quantity}".format(unitPrice),
                                color = AppColors.current.textSecondary,
                                fontSize = 12.sp
                        )
                    }
                }

                // The inStock argument is separate from the product.inStock check above. When it
                // is true, the product and state go to content; when it is false, onClick runs
                // instead.
                val addToCartAction: () -> Unit = {
                    if (inStock) content(product, uiState) else onClick()
                }

                Button(
                        onClick = addToCartAction,
                        modifier = Modifier.height(48.dp),
                        shape = RoundedCornerShape(12.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = AppPrimary)
                ) { Text("Add to Cart") }
            }
        }
    }
}
