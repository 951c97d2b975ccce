/*
 * Draws the "Available Rooms" heading of the hotel detail list as one lazy item. The heading uses
 * the theme's primary text color and is followed by an 8dp gap before the room entries.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColorScheme

// com.renroro.app.ui.screens.hotel.HotelDetailScreen.<anonymous>.<anonymous>.<anonymous> (HotelDetailScreen.kt:334)
internal class HotelDetailRoomsHeader(val detailState: AppColorScheme) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Text(
            text = "Available Rooms",
            modifier = Modifier.padding(horizontal = 16.dp),
            color = this.detailState.textPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        // The spacer sits after the padded text rather than inside it, so it adds vertical space
        // only and is not affected by the heading's 16dp side inset.
        Spacer(Modifier.height(8.dp))
    }
}
