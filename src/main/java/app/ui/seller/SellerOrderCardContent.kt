/*
 * Renders the body of one seller order card. The top row holds the order number, the buyer and a
 * status badge, followed by a faint divider and an item summary. The bottom row shows the item
 * count, the seller total and an Actions dropdown, and the creation time comes last when it is
 * known. The dropdown's open state lives in the caller's expanded flag: the button sets it,
 * dismissal clears it, and it is also handed to the menu content builder along with onMenuAction.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renroro.app.data.model.SellerOrder
import theme.AppTheme
import app.imagecrop.CommonComponents
import app.ui.actions.ScopedContentLambda
import app.ui.theme.AppColors

class SellerOrderCardContent(
    private val order: SellerOrder,
    private val expanded: MutableState<Boolean>,
    private val onMenuAction: (Int, String) -> Unit
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.fillMaxWidth().padding(14.dp)) {
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            ) {
                Column {
                    Text(
                        "#${order.orderNumber}", fontWeight = FontWeight.Bold,
                        fontSize = 15.sp
                    )
                    // A null buyer name shows the Unknown buyer label instead of a blank line.
                    Text(
                        order.buyerName ?: "Unknown buyer", color = AppTheme.colors.textSecondary,
                        fontSize = 12.sp
                    )
                }
                CommonComponents.OrderStatusBadge(order.statusLabel, order.status)
            }
            Spacer(Modifier.height(8.dp))
            // The tertiary text colour at 15% alpha makes a faint rule between the header and the
            // body.
            Divider(color = AppTheme.colors.textTertiary.copy(alpha = 0.15f))
            Spacer(Modifier.height(8.dp))
            // The summary is capped at two lines with an ellipsis, so long item lists cannot
            // stretch the card; a null summary shows the placeholder Items.
            Text(
                order.items ?: "Items", color = AppTheme.colors.textSecondary,
                fontSize = 13.sp, maxLines = 2, overflow = TextOverflow.Ellipsis
            )
            Spacer(Modifier.height(8.dp))
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            ) {
                Column {
                    Text(
                        "${order.itemCount} item(s)", color = AppTheme.colors.textSecondary,
                        fontSize = 12.sp
                    )
                    Text(
                        text = "B$%.2f".format(order.sellerTotal), fontWeight = FontWeight.Bold,
                        color = AppColors.highlight, fontSize = 15.sp
                    )
                }

                // Actions menu
                Box {
                    // The click only opens the menu; it closes through onDismissRequest or through
                    // whatever the menu content does with expanded.
                    OutlinedButton(onClick = { expanded.value = true }, shape = RoundedCornerShape(8.dp),
                        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp)) {
                        Text("Actions")
                    }
                    DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                        // ScopedContentLambda builds the menu items. It receives the action
                        // callback, this order, the shared expanded flag and the number 3, and it
                        // is invoked with the menu's own ColumnScope.
                        ScopedContentLambda(onMenuAction, order, expanded, 3)(this)
                    }
                }
            }

            // The timestamp and its 4dp spacer appear only when createdAt is present, and the
            // string is shown exactly as stored.
            if (order.createdAt != null) {
                Spacer(Modifier.height(4.dp))
                Text(order.createdAt, color = AppTheme.colors.textTertiary, fontSize = 11.sp)
            }
        }
    }
}
