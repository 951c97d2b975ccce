/*
 * Emits one lazy-list item: a full-width card with 12 dp rounded corners and a fixed container
 * color, whose inner content comes from DoneBadgeContent.content. The invoke first checks the
 * change mask and the composer's skipping flag, and builds the card only when one of them calls
 * for it.
 */
package app.ui.seller

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object EmptyCardItem : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        it: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // This inequality is the same test as the xor form used in the other files. For example,
        // changed = 17 gives 17 and 81 = 17, not 16, so the card is rebuilt.
        if ((changed and 81) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -840377869,
                    changed, -1,
                    "com.renroro.app.ui.screens.seller.ComposableSingletons\$SellerDashboardScreenKt.lambda-4.<anonymous> (SellerDashboardScreen.kt:144)"
                )
            }
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = Color(0xFF22C55E)),
                content = DoneBadgeContent.content,
                composer = composer,
                startRestartGroup = 196614,
                endRestartGroup = 24
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

}
