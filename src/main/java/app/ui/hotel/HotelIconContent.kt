/*
 * Composable body that draws a 64dp hotel icon in the theme's tertiary text color. Its content
 * description is null, so accessibility services treat the icon as decorative. When the masked
 * change flags equal 2 and the composer is skipping, it skips the whole group instead of
 * redrawing. Otherwise it draws the icon, wrapped in trace events only while a trace is being
 * recorded.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Hotel
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.RenroroColorScheme

class HotelIconContent(private val colors: RenroroColorScheme) :
    (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        if ((p2 and 11) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1906436484,
                    p2,
                    -1,
                    "com.renroro.app.ui.screens.hotel.HotelListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HotelListScreen.kt:357)",
                )
            }
            Icon(
                Icons.Filled.Hotel,
                null,
                Modifier.size(64.dp),
                colors.textTertiary,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
