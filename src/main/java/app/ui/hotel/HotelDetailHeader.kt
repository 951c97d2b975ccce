/*
 * Draws the hotel detail's info block as one lazy-list item, built from the hotel and the colour
 * scheme passed into the constructor. Each optional line (the star badge, the guest rating, the
 * location and the check-in/check-out times) appears only when its fields hold something to show,
 * and each brings its own 6dp spacer so the gaps stay even.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccessTime
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColorScheme
import app.ui.theme.AppColors
import com.renroro.app.data.model.Hotel

// The hotel detail's info block under the gallery: name and stars, guest rating, location, check-in and check-out times
class HotelDetailHeader(private val hotel: Hotel, private val colors: AppColorScheme) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The 16dp padding applies to the whole block, so every line below shares the same inset.
        Column(Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) lets the name take the remaining width, which pushes the star badge
                // to the right end of the row and wraps long names before the badge.
                Text(hotel.name, Modifier.weight(1f), color = colors.textPrimary, fontSize = 22.sp, fontWeight = FontWeight.Bold)
                // The badge is hidden when starRating is null or zero.
                if (hotel.starRating != null && hotel.starRating > 0) {
                    Surface(shape = RoundedCornerShape(6.dp), color = AppColors.gold.copy(alpha = 0.12f)) { HotelRatingContent(hotel)() }
                }
            }
            // A missing or zero average hides the rating line, even when totalReviews has a value.
            if (hotel.avgRating != null && hotel.avgRating > 0.0) {
                Spacer(Modifier.height(6.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(Icons.Filled.Star, null, Modifier.size(16.dp), AppColors.ratingStar)
                    Spacer(Modifier.width(4.dp))
                    // Shows one decimal place, so 4.56 becomes "4.6". String.format uses the
                    // default locale, so some locales show a comma instead of a point.
                    Text("%.1f".format(hotel.avgRating), color = colors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                    Text(" (${hotel.totalReviews} reviews)", color = colors.textTertiary, fontSize = 12.sp)
                }
            }
            // Only the non-null parts are joined. With address null, area "Gadong" and district
            // "Tutong", the text is "Gadong, Tutong"; with all three null it is empty and the row
            // is hidden.
            val location = listOfNotNull(hotel.address, hotel.area, hotel.district).joinToString(", ")
            if (location.isNotBlank()) {
                Spacer(Modifier.height(6.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The pin icon uses RoomSelectedColor instead of the scheme's text colours.
                    Icon(Icons.Filled.LocationOn, null, Modifier.size(16.dp), RoomSelectedColor)
                    Spacer(Modifier.width(4.dp))
                    Text(location, color = colors.textSecondary, fontSize = 13.sp)
                }
            }
            // The row shows when at least one time is known, and a missing one prints as "-". For
            // example, check-in "14:00" with no check-out gives "Check-in 14:00 · Check-out -".
            if (hotel.checkInTime != null || hotel.checkOutTime != null) {
                Spacer(Modifier.height(6.dp))
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    Icon(Icons.Filled.AccessTime, null, Modifier.size(16.dp), colors.textTertiary)
                    Text(
                        "Check-in ${hotel.checkInTime ?: "-"} · Check-out ${hotel.checkOutTime ?: "-"}",
                        color = colors.textSecondary,
                        fontSize = 13.sp,
                    )
                }
            }
        }
    }
}
