/*
 * Shows a support ticket's category as small text in the secondary color, with its first character
 * capitalized, as a composable lambda bound to one SupportTicket. When the changed flags and the
 * composer allow it, the body is skipped. Otherwise it reads the theme colors inside a group of
 * its own and emits an 11 sp Text with 8 dp horizontal and 2 dp vertical padding.
 */
package app.ui.account

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import com.renroro.app.data.model.SupportTicket
import kotlin.jvm.internal.Lambda

@OptIn(InternalComposeApi::class)
class TicketCategoryLabel(
    val ticket: SupportTicket
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, changed: Int) {
        // Same skip rule as the icon lambdas: changed masked with 11 must equal 2 and the composer
        // must be skipping.
        if ((changed and 11) == 2 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1411017268,
                    changed,
                    -1,
                    "com.shopora.app.ui.screens.account.TicketCard.<anonymous>.<anonymous>.<anonymous> (SupportScreen.kt:296)"
                )
            }
            // Uppercases only the first character and keeps the rest; for example, "billing"
            // becomes "Billing", an empty category stays empty, and a leading ß becomes "SS".
            val category = ticket.category.replaceFirstChar { it.uppercase() }
            // Reads the current theme color scheme from its composition local
            c.startReplaceableGroup(656552671)
            if (isTraceInProgress()) {
                traceEventStart(
                    656552671,
                    6,
                    -1,
                    "com.shopora.app.ui.theme.ShoporaColors.<get-current> (Color.kt:104)"
                )
            }
            val colors = c.consume(AppColors.LocalColorScheme)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // Ends the group before Text runs, so the theme read stays in its own group and the
            // start and end calls stay paired.
            c.endReplaceableGroup()
            Text(
                text = category,
                fontSize = 11.sp,
                color = colors.textSecondary,
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp)
            )
            // Closes the trace event opened at the top of the body; the inner one was already
            // closed before the group ended.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
