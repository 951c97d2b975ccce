/*
 * Renders a hotel's type label as one short text: hotel.getHotelTypeLabel() in
 * AppColors.typeLabelText at 10 sp bold. The padding is 8 dp left and right and 3 dp top and
 * bottom, so the label is 16 dp wider and 6 dp taller than its text. As a composable taking the
 * Composer and change flags, it skips when nothing changed and the composer is skipping. It emits
 * trace events only while tracing is active.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import kotlin.jvm.internal.Lambda

import com.renroro.app.data.model.Hotel
import app.ui.theme.AppColors

class HotelTypeLabelContent(
    val hotel: Hotel
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, intValue: Int) {
        if ((intValue and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                -253034695,
                intValue,
                -1,
                "com.renroro.app.ui.screens.hotel.HotelCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HotelListScreen.kt:408)"
            )
        }
        TextKt.`Text-4IGK_g`(
            hotel.getHotelTypeLabel(),
            PaddingKt.`padding-VpY3zN4`(Modifier.Companion, Dp.`constructor-impl`(8f), Dp.`constructor-impl`(3f)),
            AppColors.typeLabelText,
            TextUnitKt.getSp(10),
            null,
            FontWeight.Companion.getBold(),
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
            200112,
            0,
            131024
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
}
