/*
 * Draws a status chip's text: the status with its first character upper-cased, in bold at 10 sp
 * and in the given color. The text has 8 dp of horizontal padding and 2 dp of vertical padding.
 */
package app.ui.topup

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt

import kotlin.jvm.internal.Lambda

class StatusChipContent(
    val text: String,
    val color: Long
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, intValue: Int) {
        if ((intValue and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(152646547, intValue, -1, "com.renroro.app.ui.screens.topup.StatusChip.<anonymous> (TopupScreen.kt:645)")
            }
            var text = this.text
            // Capitalize the first letter of the status
            if (text.length > 0) {
                // Empty text skips this step. Otherwise "pending" becomes "Pending", while
                // "PENDING" stays as it is, and every character after the first is kept unchanged.
                val upperCase = Character.toUpperCase(text[0])
                val substring = text.substring(1)
                text = upperCase + substring
            }
            val modifier = PaddingKt.padding_VpY3zN4(Modifier, Dp.constructor_impl(8f), Dp.constructor_impl(2f))
            val sp = TextUnitKt.getSp(10)
            val bold = FontWeight.Companion.Bold
            // color goes straight through as the text color, so the caller alone decides the
            // chip's tint.
            TextKt.Text__4IGK_g(text, modifier, color, sp, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
