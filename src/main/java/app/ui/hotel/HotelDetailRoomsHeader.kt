/*
 * Draws the bold 18 sp heading "Available Rooms" as one lazy-list item, inset 16 dp on both sides
 * and colored with the scheme's primary text color. It redraws only when the changed bits or a
 * non-skipping composer require it.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColorScheme
import helpers.RememberHelper
import kotlin.jvm.internal.Lambda

/**
 * The color scheme is the only captured value, and only its textPrimary color is read.
 */
internal class HotelDetailRoomsHeader(val detailState: AppColorScheme) : Lambda<Unit>(3),
    (LazyItemScope, Composer, Int) -> Unit {
    public override fun invoke(composer: LazyItemScope, composer2: Composer, i: Int) {
        if ((i and 81) != 16 || !composer2.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2082491272,
                    i,
                    -1,
                    "com.renroro.app.ui.screens.hotel.HotelDetailScreen.<anonymous>.<anonymous>.<anonymous> (HotelDetailScreen.kt:334)"
                )
            }
            Text(
                text = "Available Rooms",
                modifier = Modifier.padding(horizontal = 16.dp),
                color = this.detailState.textPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            if (RememberHelper.isChanged(8, Modifier, composer2, 6)) {
                traceEventEnd()
            }
        } else {
            // Nothing changed and the composer is skipping, so the heading drawn earlier is kept.
            composer2.skipToGroupEnd()
        }
    }
}
