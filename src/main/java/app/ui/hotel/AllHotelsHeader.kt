/*
 * Emits the bold "All Hotels & Venues" title as one item of a lazy list, coloured from the
 * supplied theme colours. The list invokes the instance with the item scope, the composer and
 * change flags, and the text is the only element it emits.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import kotlin.jvm.internal.Lambda
import app.ui.theme.AppColors

class AllHotelsHeader(@JvmField val colors: AppColors) : Lambda<Unit>(3), (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // When the change flags match the tested pattern and the composer allows skipping, the
        // earlier output is kept and nothing is emitted again.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(28052009, changed, -1, "com.renroro.app.ui.screens.hotel.HotelListScreen.<anonymous>.<anonymous>.<anonymous> (HotelListScreen.kt:318)")
        }
        val modifier = PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl(16f), Dp.constructor_impl(8f))
        val bold = FontWeight.Bold
        val sp = TextUnitKt.getSp(18)
        TextKt.Text__4IGK_g("All Hotels & Venues", modifier, colors.textPrimary, sp, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199734, 0, 131024)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
}
