package app.ui.hotel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BookOnline
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColorScheme
import kotlin.jvm.internal.Lambda

/**
 * Empty-state icon for the bookings list, 64dp and tinted with the scheme's tertiary text colour.
 */
class BookingsEmptyIcon(
    val colors: AppColorScheme) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        it: Int
    ) {
        // When the masked change bits equal 2 and the composer allows skipping, the whole group is
        // skipped and no icon is emitted.
        if ((it and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd();
        } else {
            // Start and end are both gated on the same check, so trace events stay paired.
            if (isTraceInProgress()) {
                traceEventStart(
                    2121280426,
                    it,
                    -1,
                    "com.renroro.app.ui.screens.hotel.MyBookingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MyBookingsScreen.kt:88)"
                )
            };
            Icon(
                Icons.Filled.BookOnline,
                null,
                Modifier.size(64.dp),
                colors.textTertiary
            );
            if (isTraceInProgress()) {
                traceEventEnd();
            }
        }
    }
}
