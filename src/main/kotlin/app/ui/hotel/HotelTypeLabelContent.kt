/*
 * Draws a hotel's type label as bold 10sp text in the theme's type label color. The text comes
 * from hotel.getHotelTypeLabel() and is padded 8dp sideways and 3dp vertically to sit inside a
 * badge.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.renroro.app.data.model.Hotel
import app.ui.theme.AppColors

// com.renroro.app.ui.screens.hotel.HotelCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HotelListScreen.kt:408)
class HotelTypeLabelContent(
    val hotel: Hotel
) {
    @Composable
    operator fun invoke() {
        Text(
            hotel.getHotelTypeLabel(),
            Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
            AppColors.typeLabelText,
            10.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
