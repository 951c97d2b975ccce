/*
 * Renders a compact bold white label that shows how much stock a low-stock item has left.
 */
package app.ui.seller

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.renroro.app.data.model.SellerLowStockItem

@Composable
fun LowStockBadge(item: SellerLowStockItem) {
    // A stock of exactly 0 reads "OUT"; any other value, such as 3, reads "3 left".
    val text = if (item.stock == 0) "OUT" else "${item.stock} left"
    Text(
        text = text,
        color = Color.White,
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold,
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp)
    )
}
