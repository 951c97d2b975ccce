package app.ui.product

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors.badgeText as DiscountBadgeTextColor
import com.renroro.app.data.model.Product

/**
 * Discount badge label, e.g. "-20%".
 */
fun discountTextLambda(product: Product): @Composable () -> Unit = {
    Text(
        "-${product.discountPercent}%",
        modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
        color = DiscountBadgeTextColor,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
    )
}
