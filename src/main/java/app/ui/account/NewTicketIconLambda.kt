package app.ui.account

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.ui.theme.AppColors
import kotlin.jvm.internal.Lambda

/**
 * Singleton icon for the new-ticket action. One instance serves every recomposition.
 */
object NewTicketIconLambda : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, changed: Int) {
        if ((changed and 11) == 2 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    535148843,
                    changed,
                    -1,
                    "com.shopora.app.ui.screens.account.ComposableSingletons\$SupportScreenKt.lambda-1.<anonymous> (SupportScreen.kt:175)"
                )
            }
            // The content description lets screen readers announce this icon. With no modifier, it
            // keeps Icon's default size.
            Icon(
                imageVector = Icons.Filled.Add,
                contentDescription = "New Ticket",
                tint = AppColors.Accent
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
