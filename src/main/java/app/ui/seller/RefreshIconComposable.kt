/*
 * Draws the Refresh icon with the content description "Refresh", tinted with AppColors.iconTint,
 * and passes no modifier.
 */
package app.ui.seller

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import app.ui.theme.AppColors

object RefreshIconComposable : Function2 {
    override fun invoke(composer: Composer, intValue: Int) {
        // If the masked bits of intValue equal 2 and the composer allows skipping, the earlier
        // icon is kept; otherwise it is emitted again.
        if ((intValue and 0xb) == 2 && composer.skipping) { composer.skipToGroupEnd() }
        else {
            // The trace start and its matching end run only while a trace is in progress, so they
            // always come in pairs around the icon.
            if (isTraceInProgress()) traceEventStart(258791597, intValue, -1, "com.renroro.app.ui.screens.seller.ComposableSingletons\$SellerDashboardScreenKt.lambda-1.<anonymous> (SellerDashboardScreen.kt:55)")
            Icon(Icons.Default.Refresh, "Refresh", null, AppColors.iconTint, composer, 3120, 4)
            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
