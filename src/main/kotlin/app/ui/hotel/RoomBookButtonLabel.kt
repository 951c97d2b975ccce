package app.ui.hotel

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors

/**
 * Label of the booking button inside `RoomCard`: "Selected" when the room
 * is selected, otherwise "Book This Room".
 */
// com.renroro.app.ui.screens.hotel.RoomCard.<anonymous>.<anonymous>.<anonymous> (HotelDetailScreen.kt:683)
class RoomBookButtonLabel(
    private val selected: Boolean
) {
    @Composable
    operator fun invoke(p0: RowScope) {
        Text(
            text = if (selected) "Selected" else "Book This Room",
            color = AppColors.buttonText,
            fontSize = 13.sp,
        )
    }
}
