/*
 * Draws the inside of a Row-scoped button: a 20 dp rocket-launch icon, then a gap from a_2.w, then
 * the bold 16 sp label "Become a Seller". The lambda keeps no state, so one shared INSTANCE serves
 * every place this content is passed.
 */
package app.ui.seller

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.modifiers.a_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RocketLaunch
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Lambda

class BecomeSellerButtonContent(i: Int) : Lambda<Unit>(i), (RowScope, Composer, Int) -> Unit {
    override operator fun invoke(rowScope: RowScope, composer1: Composer, i: Int) {
        // If the flag test passes and the composer is skipping, the body is not re-run.
        // skipToGroupEnd must still be called so the composer's group stack stays balanced.
        if ((i and 81) == 16 && composer1.skipping) {
            composer1.skipToGroupEnd()
            return
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-399703469, i, -1, "com.renroro.app.ui.screens.seller.ComposableSingletons\$SellerDashboardScreenKt.lambda-2.<anonymous> (SellerDashboardScreen.kt:116)")
        }
        val companion: Modifier.Companion = Modifier
        // Passing a null content description leaves the icon without spoken text, so the label is
        // the only text for accessibility.
        IconKt.Icon_ww6aTOc(Icons.Filled.RocketLaunch, null, SizeKt.size_3ABfNKs(companion, 20.dp), 0L, composer1, 432, 8)
        // spacer between icon and label
        a_2.w(8, companion, composer1, 6)
        TextKt.Text__4IGK_g("Become a Seller", null, 0L, 16.sp, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer1, 199686, 0, 131030)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }

    companion object {
        /**
         * The 3 given to Lambda is the arity and matches invoke's three parameters.
         */
        @JvmField
        val INSTANCE = BecomeSellerButtonContent(3)
    }
}
