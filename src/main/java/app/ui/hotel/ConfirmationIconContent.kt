/*
 * Shows a ConfirmationNumber icon sized 64 dp and tinted with the scheme's tertiary text color.
 * The body is skipped when the composer can skip and the change flags masked with 0xb equal 2.
 * Trace start and trace end are each guarded by the same in-progress check.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ConfirmationNumber
import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.theme.RenroroColorScheme
import kotlin.jvm.internal.Lambda

class ConfirmationIconContent(
    @JvmField val colors: RenroroColorScheme
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    365214042,
                    changed,
                    -1,
                    "com.renroro.app.ui.screens.hotel.BookingConfirmationScreen.<anonymous>.<anonymous> (BookingConfirmationScreen.kt:43)"
                )
            }
            // No content description is given, so the icon is decorative to accessibility
            // services; its color follows whichever RenroroColorScheme instance is passed in.
            IconKt.Icon_ww6aTOc(
                Icons.Filled.ConfirmationNumber,
                null,
                SizeKt.size_3ABfNKs(Modifier, Dp.constructor_impl(64f)),
                colors.textTertiary,
                composer,
                432,
                0
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
