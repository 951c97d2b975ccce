/*
 * Shows a RemoveCircleOutline icon tinted with the scheme's secondary text color, with no content
 * description and no modifier. The body is skipped when the composer can skip and the change flags
 * masked with 0xb equal 2. Otherwise it emits the icon between guarded trace calls.
 */
package app.ui.hotel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RemoveCircleOutline
import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import app.ui.theme.RenroroColorScheme
import kotlin.jvm.internal.Lambda

class RemoveIconContent(
    @JvmField val colors: RenroroColorScheme
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1200265617,
                    changed,
                    -1,
                    "com.renroro.app.ui.screens.hotel.BookingFormSection.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HotelDetailScreen.kt:764)"
                )
            }
            // With no modifier passed, the icon's size and placement come from Icon's own defaults
            // and from the surrounding content.
            IconKt.Icon_ww6aTOc(
                Icons.Filled.RemoveCircleOutline,
                null,
                null,
                colors.textSecondary,
                composer,
                48,
                4
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
