/*
 * Draws an order summary as a padded column of up to three rows, all read from the single Order
 * passed to the constructor. The header row shows the order number and a status badge. The middle
 * row shows an optional thumbnail, the product text and the total. A tracking row appears only
 * when a tracking number exists. Rendering happens through the composable invoke operator, so the
 * instance is called like a function from inside a column's content, and nothing beyond the order
 * is stored.
 */
package app.ui.order

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocalShipping
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.renroro.app.data.model.Order
import app.imagecrop.CommonComponents.OrderStatusBadge
import app.ui.theme.AppColors

/**
 * Content of an order's card: number and status, product summary with the total,
 * and a tracking line when the order has a tracking number.
 */
internal class OrderCard(
    @JvmField val order: Order,
) {
    /**
     * Composable entry point: calling the instance with a ColumnScope emits the whole card content
     * built from the stored order.
     */
    @Composable
    operator fun invoke(
        columnScope: ColumnScope,
    ) {
        run {
            // com.renroro.app.ui.screens.order.OrderCard.<anonymous> (OrderListScreen.kt:113)
            Column(modifier = Modifier.Companion.padding(14.dp)) {
                Row(
                    verticalAlignment = Alignment.Companion.CenterVertically,
                    modifier = Modifier.Companion,
                ) {
                    // Weight 1 gives the number all the width left after the badge is measured,
                    // which keeps the badge at the row's end.
                    Text(
                        text = "#${order.orderNumber}",
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Companion.SemiBold,
                        modifier = Modifier.Companion.weight(1f),
                    )
                    // The badge text falls back to the raw status when no label is set, and the
                    // raw status is always passed as the second argument.
                    OrderStatusBadge(
                        order.statusLabel ?: order.status,
                        order.status,
                    )
                }
                Spacer(modifier = Modifier.Companion.height(10.dp))
                Row(
                    verticalAlignment = Alignment.Companion.CenterVertically,
                    modifier = Modifier.Companion,
                ) {
                    // The thumbnail and its 12dp gap are skipped together when there is no image,
                    // so the text column then starts at the left edge.
                    if (order.thumbnail != null) {
                        AsyncImage(
                            model = order.thumbnail,
                            contentDescription = null,
                            modifier =
                                Modifier.Companion.size(50.dp).clip(RoundedCornerShape(6.dp)),
                            contentScale = ContentScale.Companion.Crop,
                        )
                        Spacer(modifier = Modifier.Companion.width(12.dp))
                    }
                    // This weighted column takes the space between the thumbnail and the total,
                    // which pushes the total to the right edge.
                    Column(
                        modifier =
                            Modifier.Companion.weight(1f, fill = true),
                    ) {
                        // The product text is kept to a single ellipsized line, and the generic
                        // word Order is shown when no first product is set.
                        Text(
                            text = order.firstProduct ?: "Order",
                            fontSize = 14.sp,
                            maxLines = 1,
                            overflow = TextOverflow.Companion.Ellipsis,
                        )
                        // The extra count leaves out the product already shown, so itemCount 3
                        // gives "+2 more items"; counts of 0 or 1 add no line.
                        if (order.itemCount > 1) {
                            Text(
                                text = "+${order.itemCount - 1} more items",
                                fontSize = 12.sp,
                                color = AppColors.current.textSecondary,
                            )
                        }
                        // A missing date still emits an empty Text instead of skipping the
                        // element.
                        Text(
                            text = order.createdAt ?: "",
                            fontSize = 12.sp,
                            color = AppColors.Muted,
                        )
                    }
                    Text(
                        text = order.formattedTotal,
                        fontWeight = FontWeight.Companion.Bold,
                        fontSize = 16.sp,
                        color = AppColors.accent,
                    )
                }
                // The spacer sits inside this check, so no gap is added when the tracking row is
                // absent.
                if (order.trackingNumber != null) {
                    Spacer(modifier = Modifier.Companion.height(8.dp))
                    Row(
                        verticalAlignment = Alignment.Companion.CenterVertically,
                        modifier = Modifier.Companion,
                    ) {
                        Icon(
                            imageVector = Icons.Filled.LocalShipping,
                            contentDescription = null,
                            tint = AppColors.info,
                            modifier = Modifier.Companion.size(14.dp),
                        )
                        Spacer(modifier = Modifier.Companion.width(4.dp))
                        // Shows the tracking number exactly as stored, after the fixed "Tracking:
                        // " prefix.
                        Text(
                            text = "Tracking: ${order.trackingNumber}",
                            fontSize = 12.sp,
                            color = AppColors.info,
                        )
                    }
                }
            }
        }
    }
}
