/*
 * Renders a hotel card's body in two stacked parts. A 180 dp header box with a light gray
 * background holds the cropped image and up to three badges pinned to its corners: the type label
 * always, the star badge only for a star rating above 0, and a featured badge only for featured
 * hotels. Below it, a padded column shows the name, then rating, price and location rows, each
 * only when its value is present. A 4 dp spacer follows the name, the rating row and the price
 * row.
 */
package app.ui.hotel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.renroro.app.R
import com.renroro.app.data.model.Hotel
import app.ui.theme.AppColorScheme
import app.ui.theme.AppColors

// Body of HotelCard: the image with its badges, then name, rating, price and location.
// com.renroro.app.ui.screens.hotel.HotelCard.<anonymous> (HotelListScreen.kt:382)
class HotelCardContent2(
    val hotel: Hotel,
    val palette: AppColorScheme
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Outer column holding the image header and the details
        Column {
            // Image header box with the overlay badges
            Box(Modifier.fillMaxWidth().height(180.dp).background(Color(0xFFF0F0F0))) {
                // Coil shows the launcher foreground drawable when loading fails (error) or when
                // hotel.image is null (fallback). Only the top corners are clipped round.
                AsyncImage(
                    model = hotel.image,
                    contentDescription = hotel.name,
                    modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)),
                    error = painterResource(R.drawable.ic_launcher_foreground),
                    fallback = painterResource(R.drawable.ic_launcher_foreground),
                    contentScale = ContentScale.Crop,
                )
                // The type badge has no condition, so every card shows it at the top start corner
                // in the list's accent color.
                Surface(
                    Modifier.align(Alignment.TopStart).padding(8.dp),
                    shape = RoundedCornerShape(6.dp),
                    color = HotelListComposables.accentColor,
                ) { HotelTypeLabelContent(hotel)() }
                // The null check lets starRating be compared as a number; a rating of 0 or below
                // hides the badge.
                if (hotel.starRating != null && hotel.starRating > 0) {
                    Surface(
                        Modifier.align(Alignment.TopEnd).padding(8.dp),
                        shape = RoundedCornerShape(6.dp),
                        color = AppColors.badgeBackground,
                    ) { HotelCardContent(hotel)() }
                }
                if (hotel.isFeatured) {
                    Surface(
                        Modifier.align(Alignment.BottomStart).padding(8.dp),
                        shape = RoundedCornerShape(6.dp),
                        color = AppColors.badgeBackground,
                        content = FeaturedBadgeLambda,
                    )
                }
            }

            // Details column below the image
            Column(Modifier.padding(12.dp)) {
                // Long names stop at two lines with an ellipsis, and the 18 sp line height fixes
                // the spacing between the two lines.
                Text(
                    hotel.name,
                    color = palette.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 18.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                Spacer(Modifier.height(4.dp))
                // A null or 0.0 average hides the whole row and its trailing spacer.
                if (hotel.avgRating != null && hotel.avgRating > 0.0) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Five stars, filled up to the whole part of the average rating
                        for (i in 0 until 5) {
                            // toInt truncates, so an average of 3.7 fills stars 0 to 2 and leaves
                            // the last two outlined, while the text below still reads "3.7".
                            Icon(
                                if (i < hotel.avgRating.toInt()) Icons.Filled.Star else Icons.Filled.StarBorder,
                                null,
                                Modifier.size(14.dp),
                                if (i < hotel.avgRating.toInt()) AppColors.starColor else palette.textTertiary,
                            )
                        }
                        Spacer(Modifier.width(4.dp))
                        // Formats with one decimal through String.format, which uses the default
                        // locale, so the decimal separator can differ from a dot.
                        Text(
                            "%.1f".format(hotel.avgRating),
                            color = palette.textSecondary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                        )
                        // The concatenation renders, for example, 42 reviews as " (42)".
                        Text(
                            " (" + hotel.totalReviews + ")",
                            color = palette.textTertiary,
                            fontSize = 11.sp,
                        )
                    }
                    Spacer(Modifier.height(4.dp))
                }
                // The price row needs only a non-null minPrice. The shown text comes from
                // getFormattedMinPrice, framed by "From " and "/night".
                if (hotel.minPrice != null) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text("From ", color = palette.textTertiary, fontSize = 12.sp)
                        Text(
                            hotel.getFormattedMinPrice(),
                            color = HotelListComposables.accentColor,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        Text("/night", color = palette.textTertiary, fontSize = 12.sp)
                    }
                    Spacer(Modifier.height(4.dp))
                }
                // Only district decides whether the row shows; area may be missing.
                if (hotel.district != null) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            Icons.Filled.LocationOn,
                            null,
                            Modifier.size(13.dp),
                            palette.textTertiary,
                        )
                        Spacer(Modifier.width(3.dp))
                        // listOfNotNull drops a null area: area "Old Town" with district "Central"
                        // reads "Old Town, Central", and a null area reads just "Central".
                        Text(
                            listOfNotNull(hotel.area, hotel.district).joinToString(", "),
                            color = palette.textTertiary,
                            fontSize = 11.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
            }
        }
    }
}
