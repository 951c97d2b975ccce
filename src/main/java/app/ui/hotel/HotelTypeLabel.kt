/*
 * Shows a hotel's type label as small bold text with a fixed theme colour and padding.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import com.renroro.app.data.model.Hotel

/**
 * The text comes from getHotelTypeLabel on the Hotel, and this composable only styles it.
 */
@Composable
internal fun HotelTypeLabel(hotel: Hotel) {
    Text(
        text = hotel.getHotelTypeLabel(),
        color = AppColors.typeLabelText,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp)
    )
}
