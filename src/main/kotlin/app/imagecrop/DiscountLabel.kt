/*
 * Renders the discount badge text of a product card from the product's discount percent, in small
 * bold badge-colored type with compact padding.
 */
package app.imagecrop

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import com.renroro.app.data.model.Product

/** Discount badge text of a product card, e.g. "-20%". */
class DiscountLabel(
    private val product: Product,
) {
    /**
     * The text is built by adding a minus before the percent value and a percent sign after it;
     * for example, discountPercent 15 gives "-15%".
     */
    @Composable
    operator fun invoke() {
        // com.renroro.app.ui.components.ProductCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommonComponents.kt:182)
        Text(
            text = "-${product.discountPercent}%",
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
            color = AppColors.badgeText,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
