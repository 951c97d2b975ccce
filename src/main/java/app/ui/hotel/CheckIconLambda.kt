/*
 * Draws a fixed success check mark as a composable singleton that takes the Composer and an
 * integer of change flags. When the flags show no changed input and the composer is skipping, it
 * jumps to the end of its group and emits nothing new. Otherwise it draws a CheckCircle icon with
 * no content description, tinted AppColors.success. It brackets that work with trace start and end
 * calls only while tracing is active.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda
import app.ui.theme.AppColors

object CheckIconLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, intValue: Int) {
        // skipToGroupEnd must come before the return so the composer moves past the icon it
        // already stored instead of leaving that content unvisited.
        if ((intValue and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                2102566561,
                intValue,
                -1,
                "com.renroro.app.ui.screens.hotel.ComposableSingletons\$BookingConfirmationScreenKt.lambda-1.<anonymous> (BookingConfirmationScreen.kt:73)"
            )
        }
        // Padding wraps the size, so the 48 dp icon gets a 16 dp margin on every side and the
        // whole element takes 80 dp by 80 dp.
        IconKt.`Icon-ww6aTOc`(
            Icons.Filled.CheckCircle,
            null,
            SizeKt.`size-3ABfNKs`(
                PaddingKt.`padding-3ABfNKs`(Modifier.Companion, Dp.`constructor-impl`(16f)),
                Dp.`constructor-impl`(48f)
            ),
            AppColors.success,
            composer,
            3504,
            0
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
}
