/*
 * Reads the accent color once and uses it for both the 12 dp star icon and the bold 11 sp count,
 * with a 2 dp gap between them.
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

// Star rating badge of a hotel card: the star icon and the hotel's star count
// com.renroro.app.ui.screens.hotel.HotelCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HotelListScreen.kt:424)
class HotelCardContent(private val hotel: Hotel) {
    /**
     * The badge's Surface in HotelCardContent2 supplies the background; this content adds only 6
     * dp by 3 dp of padding inside it.
     */
    @Composable
    operator fun invoke() {
        // Row layout node holding the star icon and the rating text
        Row(Modifier.padding(horizontal = 6.dp, vertical = 3.dp), verticalAlignment = Alignment.CenterVertically) {
            val accent = AppColors.accent
            Icon(Icons.Filled.Star, null, Modifier.size(12.dp), accent)
            Spacer(Modifier.width(2.dp))
            // The star rating is shown through toString, so 4 reads "4". HotelCardContent2 places
            // this badge only when starRating is above 0.
            Text(
                this@HotelCardContent.hotel.starRating.toString(),
                color = accent,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
