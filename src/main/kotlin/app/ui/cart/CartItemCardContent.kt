/*
 * Lays out one cart line inside a card's column. A cropped 80 dp thumbnail sits beside a column
 * with the name, the optional variant and shop, the unit price with a quantity stepper, and the
 * line total with a delete button. Both stepper buttons run CartItemAction objects built from the
 * item and onQuantityChange and remembered for each item and callback pair. The delete button
 * calls onDelete directly.
 */
package app.ui.cart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.renroro.app.data.model.CartItem
import app.ui.theme.AppColors

class CartItemCardContent(
    val item: CartItem,
    val onQuantityChange: (Any?) -> Unit,
    val onDelete: () -> Unit
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // com.renroro.app.ui.screens.cart.CartItemCard.<anonymous> (CartScreen.kt:130)
        val onDeleteAction = onDelete
        Row(Modifier.padding(12.dp)) {
            val image = item.image
            val name = item.name
            // The spacing value of 8 is used three times: as the thumbnail's corner radius, as the
            // gap above the price row, and as the horizontal padding around the quantity number.
            val spacing = 8f
            AsyncImage(
                image, name, Modifier.size(80.dp).clip(RoundedCornerShape(spacing.dp)),
                contentScale = ContentScale.Crop
            )
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1.0F)) {
                val name1 = item.name
                val ellipsis = TextOverflow.Ellipsis
                Text(name1, fontSize = 14.sp, fontWeight = FontWeight.Medium, overflow = ellipsis, maxLines = 2)
                // The variant line appears only when variantName is set, and is formatted as name,
                // colon, value, for example "Size: M".
                if (item.variantName != null) {
                    Text("${item.variantName}: ${item.variantValue}", color = AppColors.current.textSecondary, fontSize = 12.sp)
                }
                // The shop line is skipped when shopName is null.
                if (item.shopName != null) {
                    val shopName = item.shopName
                    Text(shopName, color = AppColors.current.textTertiary, fontSize = 11.sp)
                }
                Spacer(Modifier.height(spacing.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    val formattedPrice = item.formattedPrice
                    Text(formattedPrice, color = AppColors.priceColor, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                    // The weighted spacer pushes the quantity stepper to the right edge and leaves
                    // the price on the left.
                    Spacer(Modifier.weight(1.0F))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        val onQuantityChangeCallback = onQuantityChange
                        // Both actions are keyed on item and callback, so a new item value, such
                        // as one with another quantity, rebuilds them. The decrease and increase
                        // actions use different CartItemAction constructors, and only the increase
                        // one passes 1.
                        val decreaseAction = remember(item, onQuantityChangeCallback) { CartItemAction(item, onQuantityChangeCallback) }
                        val iconSize = 28f
                        IconButton(decreaseAction, Modifier.size(iconSize.dp), content = DecreaseIconLambda)
                        val quantityText = item.quantity.toString()
                        Text(quantityText, Modifier.padding(horizontal = spacing.dp), fontWeight = FontWeight.Medium)
                        val increaseAction = remember(item, onQuantityChangeCallback) { CartItemAction(onQuantityChangeCallback, item, 1) }
                        // The increase button is enabled when the item is digital or when quantity
                        // is below stockQuantity. For example, with stock 5 a quantity of 4
                        // enables it and a quantity of 5 disables it.
                        IconButton(
                            increaseAction, Modifier.size(iconSize.dp),
                            item.isDigital || item.quantity < item.stockQuantity, content = IncreaseIconLambda
                        )
                    }
                }
                Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                    // formattedTotal is shown exactly as the item supplies it, after the "Total: "
                    // prefix.
                    Text("Total: " + item.formattedTotal, color = AppColors.current.textSecondary, fontSize = 13.sp)
                    IconButton(onDeleteAction, Modifier.size(28.dp), content = RemoveIconLambda)
                }
            }
        }
    }
}
