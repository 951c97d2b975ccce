/*
 * Renders one wishlist entry as a horizontal card: a cropped thumbnail, then a weighted column
 * with the name, an optional shop, the price with an optional struck-through compare price, and a
 * rating and availability line, then a trailing icon button. The item and click callback are fixed
 * at construction and read again on each composition, so showing a different item takes a new
 * instance. Nothing is remembered between compositions.
 */
package app.ui.account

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
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import coil.compose.AsyncImage
import com.renroro.app.data.model.WishlistItem

/**
 * onClick is wired only to the trailing icon button, not to the card as a whole.
 */
class WishlistCardContent(val item: WishlistItem, val onClick: () -> Unit) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        val wishlistItem = item
        Row(modifier = Modifier.padding(12.dp)) {
            // The thumbnail is a fixed 80dp square; Crop fills it and cuts off any overflow, and
            // the 8dp clip rounds its corners.
            AsyncImage(
                model = wishlistItem.image,
                contentDescription = null,
                modifier = Modifier.size(80.dp).clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.width(12.dp))
            // weight(1f) gives this column all the width left after the image, the spacer and the
            // button, so long text is squeezed instead of pushing the button off the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = wishlistItem.name,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                // Copying into a local lets the null check smart-cast it; when it is null, the
                // shop line is omitted and the 4dp spacer follows the name directly.
                val shopName = wishlistItem.shopName
                if (shopName != null) {
                    Text(
                        text = shopName,
                        color = AppColors.current.textSecondary,
                        fontSize = 12.sp
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = wishlistItem.formattedPrice,
                        color = AppColors.price,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // The original price is shown struck through only when it is higher than the current one
                    val comparePrice = wishlistItem.comparePrice
                    if (comparePrice != null && comparePrice > wishlistItem.price) {
                        Spacer(modifier = Modifier.width(6.dp))
                        // Two decimals are always shown, so a compare price of 15 is rendered as
                        // B$15.00 after the same prefix.
                        Text(
                            text = String.format("B\$%.2f", comparePrice),
                            color = AppColors.current.textTertiary,
                            fontSize = 12.sp,
                            textDecoration = TextDecoration.LineThrough
                        )
                    }
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The star, the value and the trailing gap appear together only for a positive
                    // rating, so an unrated item (0.0) starts this row with the availability text.
                    if (wishlistItem.avgRating > 0.0) {
                        Icon(
                            Icons.Filled.Star,
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            tint = AppColors.ratingStar
                        )
                        // The leading space separates the number from the star; one decimal is
                        // kept, so a rating of 4 shows as " 4.0".
                        Text(
                            text = String.format(" %.1f", wishlistItem.avgRating),
                            color = AppColors.current.textSecondary,
                            fontSize = 12.sp
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                    // Digital items count as available whatever their stockQuantity; physical
                    // items need at least one unit, so a count of 0 or below reads Out of Stock.
                    val status = if (wishlistItem.isDigital) {
                        "Digital \u00b7 Available"
                    } else if (wishlistItem.stockQuantity > 0) {
                        "In Stock"
                    } else {
                        "Out of Stock"
                    }
                    // The colour repeats the test behind the text, so only the Out of Stock case
                    // gets the outOfStock colour and both other cases use inStock.
                    Text(
                        text = status,
                        color = if (!wishlistItem.isDigital && wishlistItem.stockQuantity <= 0) AppColors.outOfStock else AppColors.inStock,
                        fontSize = 12.sp
                    )
                }
            }
            // Placed after the weighted column, the button always stays at the row's end, and
            // tapping it runs the constructor's onClick.
            IconButton(onClick = onClick, content = { FavoriteIconLambda() })
        }
    }
}
