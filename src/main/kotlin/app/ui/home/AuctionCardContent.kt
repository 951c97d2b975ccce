/*
 * Renders the body of an auction card: a 130 dp image or gavel placeholder, then the title, the
 * price, the bid count and a time-left badge. The price is the current bid when it is positive,
 * otherwise the starting price. Time left is computed from endTime against the system clock each
 * time the card composes, and nothing in this class refreshes it on a timer. An end time that
 * cannot be parsed drops the badge instead of failing the card.
 */
package app.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Gavel
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColorScheme
import app.ui.theme.AppColors
import coil.compose.AsyncImage
import com.renroro.app.data.model.Auction
import java.time.Duration
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class AuctionCardContent(
    val auction: Auction,
    val palette: AppColorScheme
) {
    @Composable
    operator fun invoke(colScope: ColumnScope) {
        // com.renroro.app.ui.screens.home.AuctionCard.<anonymous> (HomeScreen.kt:658)
        // Outer column: image (or placeholder) followed by the details column
        Column {
            // A null or empty image string both lead to the placeholder.
            val image = this@AuctionCardContent.auction.image
            if (image == null || image.length == 0) {
                // Placeholder box with a gavel icon when the auction has no image
                Box(
                    modifier = Modifier.fillMaxWidth().height(130.dp).background(AppColors.accent.copy(alpha = 0.08f)),
                    contentAlignment = Alignment.Center,
                ) {
                    // The null content description marks the gavel as decorative for accessibility
                    // services.
                    Icon(Icons.Filled.Gavel, null as String?, Modifier.size(36.dp), AppColors.accent)
                }
            } else {
                // The background fills any space ContentScale.Fit leaves around the image, and its
                // color switches on palette.isDark.
                AsyncImage(
                    model = auction.image,
                    contentDescription = auction.title,
                    modifier = Modifier.fillMaxWidth().height(130.dp)
                        .background(Color(if (palette.isDark) 4280624448 else 4294506746)),
                    contentScale = ContentScale.Fit,
                )
            }
            // Details column: title, price and the bids / time-left row
            Column(modifier = Modifier.padding(10.dp)) {
                Text(
                    auction.title,
                    color = palette.textPrimary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 17.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                Spacer(Modifier.height(4.dp))
                // Show the current bid when there is one, otherwise the starting price
                val price = if (auction.currentBid > 0.0) auction.currentBid else auction.startingPrice
                // For example, 12.5 becomes B$12.50. String.format uses the default locale, so
                // some devices show a comma as the decimal separator.
                Text(
                    String.format("B$%.2f", price),
                    color = AppColors.accent,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(Modifier.height(2.dp))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        "${auction.bidCount} bids",
                        color = palette.textTertiary,
                        fontSize = 11.sp,
                    )
                    val endTime = auction.endTime
                    // A null or empty end time skips the badge without trying to parse.
                    if (endTime != null && endTime.length != 0) {
                        // Time left until the end; an unparsable end time shows no label
                        var str: String? = null
                        try {
                            // ISO_DATE_TIME needs an offset or zone to build a ZonedDateTime, so a
                            // plain local date-time throws here and ends up in the catch.
                            val end = ZonedDateTime.parse(auction.endTime, DateTimeFormatter.ISO_DATE_TIME)
                            val duration = Duration.between(ZonedDateTime.now(), end)
                            // A past end time gives a negative duration and the "Ended" label. An
                            // end exactly at now gives zero and falls through to "0m".
                            if (duration.isNegative) {
                                str = "Ended"
                            } else {
                                // With 1 day 3 h 20 min left, days is 1 and hours is 27 % 24 = 3,
                                // giving "1d 3h". With 2 h 5 min left it reads "2h 5m", and with
                                // 45 min "45m". Minutes are dropped once a full day remains.
                                val days: Long = duration.toDays()
                                val hours = duration.toHours() % 24
                                str = if (days > 0) {
                                    "${days}d ${hours}h"
                                } else if (hours > 0) {
                                    "${hours}h ${duration.toMinutes() % 60}m"
                                } else {
                                    "${duration.toMinutes()}m"
                                }
                            }
                        } catch (_: Exception) {
                        }
                        // str stays null only when parsing threw, so no badge is drawn in that
                        // case.
                        if (str != null) {
                            Surface(
                                shape = RoundedCornerShape(4.dp),
                                color = Color(4293870660).copy(alpha = 0.12f),
                            ) {
                                TimeLeftLabel(str)()
                            }
                        }
                    }
                }
            }
        }
    }
}
