/*
 * Renders a hotel's amenities as a lazy-list item: a heading followed by wrapping chips, one for
 * each non-blank amenity name. Each chip is a rounded Surface tinted from RoomSelectedColor, and
 * CheckedRowContent draws its content.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColorScheme
import com.renroro.app.data.model.Hotel

// com.renroro.app.ui.screens.hotel.HotelDetailScreen.<anonymous>.<anonymous>.<anonymous> (HotelDetailScreen.kt:297)
class AmenitiesSectionItem(
    val hotel: Hotel,
    val colors: AppColorScheme,
) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Column(Modifier.padding(horizontal = 16.dp)) {
            Text("Amenities", color = colors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(8.dp))
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // A null amenities list is treated as empty, so only the heading and spacers
                // appear. For the list Wifi, a blank entry and Pool, two chips are drawn in that
                // order.
                for (amenity in hotel.amenities.orEmpty()) {
                    // Blank amenity names get no chip
                    if (amenity.isNotBlank()) {
                        // CheckedRowContent is built and invoked immediately on every composition,
                        // using the scheme and the amenity text.
                        Surface(
                            shape = RoundedCornerShape(20.dp),
                            color = RoomSelectedColor.copy(alpha = 0.1f),
                        ) { CheckedRowContent(colors, amenity)() }
                    }
                }
            }
            Spacer(Modifier.height(16.dp))
        }
    }
}
