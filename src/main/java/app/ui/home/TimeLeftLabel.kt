/*
 * Content of the auction card's time-left badge. It receives text that is already formatted and
 * emits one Text, medium weight at 10 sp. The text colour matches the colour that
 * AuctionCardContent tints, at 12% alpha, for the surrounding Surface.
 */
package app.ui.home

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Lambda

class TimeLeftLabel(
    val text: String
) : Lambda<Unit>(2), Function2 {
    override fun invoke(composer: Composer, intValue: Int) {
        // When the changed bits report no change and the composer allows skipping, the text is not
        // emitted again.
        if ((intValue and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        } else {
            if (isTraceInProgress()) {
                traceEventStart(981487752, intValue, -1, "com.renroro.app.ui.screens.home.AuctionCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:714)")
            }
            // Padding of 6 dp horizontally and 2 dp vertically keeps the text away from the
            // badge's rounded edges.
            TextKt.Text__4IGK_g(this.text, Modifier.Companion.padding(6.dp, 2.dp), Color(4293870660), 10.sp, null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 131024)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
