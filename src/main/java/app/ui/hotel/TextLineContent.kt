/*
 * Shows the given text at 12 sp in AppColors.labelColor, inset by 10 dp on every side. The body is
 * skipped when the composer can skip and the change flags masked with 0xb equal 2; otherwise the
 * text is emitted between guarded trace calls.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import app.ui.theme.AppColors
import kotlin.jvm.internal.Lambda

class TextLineContent(
    @JvmField val text: String
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1599844204,
                    changed,
                    -1,
                    "com.renroro.app.ui.screens.hotel.BookingFormSection.<anonymous>.<anonymous>.<anonymous> (HotelDetailScreen.kt:827)"
                )
            }
            // Padding of 10 dp on all four sides makes the text's box 20 dp wider and 20 dp taller
            // than the text itself; the color comes from the global AppColors, not from a
            // RenroroColorScheme.
            TextKt.Text__4IGK_g(
                text,
                PaddingKt.padding_3ABfNKs(Modifier, Dp.constructor_impl(10f)),
                AppColors.labelColor,
                TextUnitKt.getSp(12),
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                3504,
                0,
                131056
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
