/*
 * Shows one garage sale as a tappable card. A fixed-height picture area at the top has two badges
 * laid over its corners, and a details column sits below it. Each line of details (dates and
 * times, place, tags) is built from nullable fields of the sale and is left out, along with its
 * spacer, when there is nothing to show. The card keeps no state of its own, and a tap anywhere on
 * it calls onClick.
 */
package app.ui.garagesale

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import coil.compose.AsyncImage
import com.renroro.app.data.model.GarageSale

/** One garage sale of the list: its picture with the status and the interested count over it, then its details. */
@Composable
fun GarageSaleCard(sale: GarageSale, onClick: () -> Unit) {
    // The colour scheme is read once here and reused for the surface, the elevation choice, the
    // placeholder and the text colours below.
    val colors = AppColors.current
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = colors.cardSurface),
        elevation = CardDefaults.cardElevation(defaultElevation = if (colors.isDark) 0.dp else 2.dp),
    ) {
        // The picture and both badges share this 160dp Box. The badges come later in the Box, so
        // they draw on top of the picture, and align pins them to its corners.
        Box(modifier = Modifier.fillMaxWidth().height(160.dp)) {
            // With no image, a placeholder of the same 160dp height is drawn instead, so every
            // card in the list has the same picture height.
            if (sale.image != null) {
                // Crop fills the full width and height, trimming the picture's edges when its
                // aspect ratio differs from the box.
                AsyncImage(
                    model = sale.image,
                    contentDescription = sale.title,
                    modifier = Modifier.fillMaxWidth().height(160.dp),
                    contentScale = ContentScale.Crop,
                )
            } else {
                // The placeholder's surfaceVariant background marks the empty picture area, and
                // SellIcon(colors) is drawn centred in it.
                Box(
                    modifier = Modifier.fillMaxWidth().height(160.dp).background(colors.surfaceVariant),
                    contentAlignment = Alignment.Center,
                ) {
                    SellIcon(colors)()
                }
            }
            // The status badge turns green (AppColors.success) only when status is exactly
            // "active". Any other value, including a different letter case, gets gray.
            Box(
                modifier = Modifier.align(Alignment.TopStart).padding(8.dp).clip(RoundedCornerShape(6.dp))
                    .background(if (sale.status == "active") AppColors.success else Color.Gray),
            ) {
                StatusLabel(sale)()
            }
            // A half-transparent black backing keeps the top-right badge readable over any
            // picture.
            Box(
                modifier = Modifier.align(Alignment.TopEnd).padding(8.dp).clip(RoundedCornerShape(6.dp))
                    .background(Color.Black.copy(alpha = 0.5f)),
            ) {
                InterestedCountRow(sale)()
            }
        }
        Column(modifier = Modifier.padding(12.dp)) {
            // Long titles stop at two lines and end with an ellipsis.
            Text(
                text = sale.title,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                color = colors.textPrimary,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            // The end date is dropped when it is null or equal to the start date. For example,
            // saleDate "Sat" and saleEndDate "Sun" give "Sat – Sun", while "Sat" and "Sat" give
            // just "Sat".
            val date = listOfNotNull(sale.saleDate, sale.saleEndDate?.takeIf { it != sale.saleDate }).joinToString(" – ")
            // Either time may be missing. With only a start time of "8am", the result is "8am"
            // with no dash.
            val time = listOfNotNull(sale.startTime, sale.endTime).joinToString(" – ")
            // When both the date and the time are empty, the whole line and its spacer are
            // skipped.
            if (date.isNotEmpty() || time.isNotEmpty()) {
                Spacer(Modifier.height(4.dp))
                // Empty parts are filtered out before joining, so there is never a stray
                // separator. A date "Sat" with no time shows as "Sat", not "Sat · ".
                Text(
                    text = listOf(date, time).filter { it.isNotEmpty() }.joinToString(" · "),
                    fontSize = 12.sp,
                    color = colors.textSecondary,
                )
            }
            // Only one place is shown: the first non-blank value of kampong, then mukim, then
            // location. A blank kampong falls through to mukim.
            val place = listOfNotNull(sale.kampong, sale.mukim, sale.location).firstOrNull { it.isNotBlank() }
            if (place != null) {
                Spacer(Modifier.height(2.dp))
                Text(text = place, fontSize = 12.sp, color = colors.textTertiary, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            // A null tag list is treated as empty, so no tag row appears.
            val tags = sale.categoryTags.orEmpty()
            if (tags.isNotEmpty()) {
                Spacer(Modifier.height(6.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    // At most three tags are shown, and any further tags are silently left out.
                    for (tag in tags.take(3)) {
                        Box(modifier = Modifier.clip(RoundedCornerShape(6.dp)).background(AppColors.accent.copy(alpha = 0.12f))) {
                            TitleText(tag)()
                        }
                    }
                }
            }
        }
    }
}
