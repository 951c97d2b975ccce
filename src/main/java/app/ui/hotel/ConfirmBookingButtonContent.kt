/*
 * Fills the confirm button's row with the "Confirm Booking" label. When showLoading is true, an
 * 18.dp circular spinner in the on-primary colour comes before the label; otherwise only the label
 * is shown. The flag is a val, so showing a different loading state needs a different instance.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.modifiers.a_2
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import kotlin.jvm.internal.Lambda

class ConfirmBookingButtonContent(
    val showLoading: Boolean,
) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Skip only when nothing changed and the composer allows skipping
        if ((changed and 0x51) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2143090749,
                    changed,
                    -1,
                    "com.renroro.app.ui.screens.hotel.BookingFormSection.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HotelDetailScreen.kt:850)"
                )
            }
            // The conditional spinner sits in its own replaceable group, so switching showLoading
            // adds or removes it without disturbing the slots of the label that follows.
            composer.startReplaceableGroup(1749007826)
            if (showLoading) {
                val color = AppColors.onPrimary
                val strokeWidth = 2.dp
                val modifier = Modifier
                // The spinner takes AppColors.onPrimary, the same colour as the label, so spinner
                // and text match. Its stroke is 2.dp on an 18.dp indicator.
                ProgressIndicatorKt.CircularProgressIndicator_LxG7B9w(
                    modifier.size(18.dp),
                    color,
                    strokeWidth,
                    0L,
                    0,
                    composer,
                    438,
                    24
                )
                a_2.w(6, modifier, composer, 6)
            }
            composer.endReplaceableGroup()
            TextKt.Text__4IGK_g(
                "Confirm Booking", null, AppColors.onPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 390, 0, 131066
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else composer.skipToGroupEnd()
    }
}
