/*
 * Draws one low-stock product as a row, with its name and price stacked on the left and a rounded
 * badge on the right whose color depends on whether stock is zero. The badge's contents come from
 * LowStockBadge.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.renroro.app.data.model.SellerLowStockItem
import app.ui.theme.AppColors

class LowStockItemContent(
    val item: SellerLowStockItem
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Row(
            modifier = Modifier.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 gives the text column all the width the badge leaves, so a long name is cut
            // short rather than pushing the badge away.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    item.name,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // Price with two decimals after B$, so 3 shows as B$3.00.
                Text(
                    String.format("B\$%.2f", item.price),
                    color = AppColors.current.textSecondary,
                    fontSize = 12.sp
                )
            }
            // Red when out of stock, orange otherwise
            Surface(
                shape = RoundedCornerShape(4.dp),
                color = Color(if (item.stock == 0) 4292617766 else 4293548044)
            ) {
                LowStockBadge(item)
            }
        }
    }
}
