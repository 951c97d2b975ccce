/*
 * Draws the inside of a delete action row: a small trash icon, a 4 dp gap and a short label, with
 * the icon and label sharing one fixed tint. The single invoke takes the row scope, the composer
 * and a change mask. It either emits the three children between optional trace markers or tells
 * the composer to skip the group.
 */
package app.ui.seller

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object DeleteButtonContent : (RowScope, Composer, Int) -> Unit {
    override fun invoke(
        it: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // The body runs unless the masked bits equal 16 while the composer is skipping. For
        // example, changed = 16 gives (16 and 81) xor 16 = 0, so with skipping on the group is
        // skipped, while changed = 0 gives 16 and always draws.
        if (((changed and 81) xor 16) != 0 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1117001921,
                    changed,
                    -1,
                    "com.renroro.app.ui.screens.seller.ComposableSingletons\$SellerProductsScreenKt.lambda-10.<anonymous> (SellerProductsScreen.kt:311)"
                )
            }
            // With a null content description, only the text beside the icon is announced.
            Icon(
                imageVector = Icons.Filled.Delete,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = Color(0xFFDC2626),
                composer = composer,
                reusing = 3504,
                restart = 0
            )
            Spacer(
                modifier = Modifier.width(4.dp),
                composer = composer,
                reusing = 6
            )
            Text(
                text = "Delete", fontSize = 13.sp, color = Color(0xFFDC2626),
                composer = composer,
                reusing = 3462,
                restart = 0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

}
