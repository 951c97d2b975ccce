/*
 * Renders the text inside a room card's booking button as a composable that takes a row scope, a
 * composer and change flags. The selected flag, fixed at construction, picks between two fixed
 * labels, so showing a different selection needs a new instance.
 */
package app.ui.hotel

import androidx.compose.material3.Text
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors

/**
 * Label of the booking button inside `RoomCard`: "Selected" when the room
 * is selected, otherwise "Book This Room".
 */
class RoomBookButtonLabel(
    private val selected: Boolean
) : kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Int, kotlin.Unit> {
    override fun invoke(p0: androidx.compose.foundation.layout.RowScope, p1: androidx.compose.runtime.Composer, p2: Int) {
        // The body is skipped only when the flags masked by 0x51 equal 16 and the composer permits
        // skipping.
        if ((p2 and 0x51) == 16 && p1.skipping) p1.skipToGroupEnd() else {
            if (androidx.compose.runtime.isTraceInProgress()) androidx.compose.runtime.traceEventStart(
                612568205,
                p2,
                -1,
                "com.renroro.app.ui.screens.hotel.RoomCard.<anonymous>.<anonymous>.<anonymous> (HotelDetailScreen.kt:683)"
            )
            Text(
                text = if (selected) "Selected" else "Book This Room",
                color = AppColors.buttonText,
                fontSize = 13.sp,
            )
            if (androidx.compose.runtime.isTraceInProgress()) androidx.compose.runtime.traceEventEnd()
        }
    }
}
