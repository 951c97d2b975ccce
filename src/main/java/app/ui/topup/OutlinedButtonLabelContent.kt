/*
 * Renders the label text inside an outlined button's row with the theme's default text size and
 * color. Only the weight changes: bold when bold is true, medium otherwise.
 */
package app.ui.topup

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.text.font.FontWeight

import kotlin.jvm.internal.Lambda

class OutlinedButtonLabelContent(
    val label: String,
    val bold: Boolean
) : Lambda<Unit>(3), (RowScope, Composer, Int) -> Unit {

    override fun invoke(scope: RowScope, composer: Composer, intValue: Int) {
        // For this three-argument content the changed bits masked with 0x51 are compared with 16.
        // When that shows no change and the composer can skip, the label is left as it was last
        // drawn.
        if ((intValue and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(163817755, intValue, -1, "com.renroro.app.ui.screens.topup.TopupScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TopupScreen.kt:229)")
            }
            TextKt.Text__4IGK_g(label, null, 0L, 0L, null, if (bold) FontWeight.Companion.Bold else FontWeight.Companion.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131038)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
