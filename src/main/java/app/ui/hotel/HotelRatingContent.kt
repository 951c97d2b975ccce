/*
 * Draws a compact, padded row of a gold star icon and the hotel's star rating in bold gold text.
 * The hotel is fixed at construction, and invoke emits the row.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import com.renroro.app.data.model.Hotel

class HotelRatingContent(
    val hotel: Hotel
) {
    @Composable
    operator fun invoke() {
        Row(modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            // A null content description leaves the star decorative, so the rating text carries
            // the meaning.
            Icon(Icons.Filled.Star, null, modifier = Modifier.size(14.dp), tint = AppColors.gold)
            Spacer(modifier = Modifier.width(2.dp))
            // The template prints starRating's own string form unformatted, with no rounding or
            // suffix added here.
            Text("${hotel.starRating}", color = AppColors.gold, fontSize = 13.sp, fontWeight = FontWeight.Bold)
        }
    }
}
