/*
 * Renders the detail header of a support ticket: a bold subject, then a row with coloured badges
 * for status and priority and the category as plain text, and finally an order line when one is
 * set. Status and priority strings are matched literally; any unlisted value falls back to the
 * secondary text colour and keeps its raw text.
 */
package app.ui.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.imagecrop.CommonComponents
import app.ui.theme.AppTheme
import app.ui.theme.AppColors
import com.renroro.app.data.model.SupportTicket

fun TicketDetailLambda(ticket: SupportTicket): @Composable () -> Unit = {
    val top = Arrangement.Top
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = top) {
        val subject = ticket.subject
        val bold = FontWeight.Bold
        val sp = 16.sp
        Text(
            subject,
            color = AppTheme.colors().textPrimary,
            fontSize = sp,
            fontWeight = bold
        )
        val f = 8
        // A fixed 8 dp gap separates the subject from the badge row, and the same 8 dp spaces the
        // items inside the row.
        Spacer(Modifier.height(f.dp))
        val vertical = Arrangement.spacedBy(f.dp)
        val centerVertically = Alignment.CenterVertically
        Row(horizontalArrangement = vertical, verticalAlignment = centerVertically) {
            // Example: "in_progress" gives a badge labelled "In Progress" in the warning colour,
            // while an unlisted status such as "escalated" shows as "escalated" in the secondary
            // text colour.
            val statusColor: Color = when (ticket.status) {
                "closed" -> AppTheme.colors().textTertiary
                "in_progress" -> AppColors.WarningColor
                "resolved" -> AppColors.SuccessColor
                "open" -> AppColors.InfoColor
                "waiting_customer" -> Color(4278630100L)
                else -> AppTheme.colors().textSecondary
            }
            val s: String = when (ticket.status) {
                "closed" -> "Closed"
                "in_progress" -> "In Progress"
                "resolved" -> "Resolved"
                "open" -> "Open"
                "waiting_customer" -> "Awaiting Reply"
                else -> ticket.status
            }
            CommonComponents.ColoredStatusBadge(s, statusColor)
            // Priority is shown only when non-blank; "high" becomes a "High" badge in the error
            // colour, the same colour as "urgent", and unknown values use the secondary text
            // colour.
            if (!ticket.priority.isNullOrBlank()) {
                val priority1 = ticket.priority
                val t: Color = if (priority1 != null) {
                    when (priority1) {
                        "medium" -> AppColors.WarningColor
                        "urgent" -> AppColors.ErrorColor
                        "low" -> AppColors.SuccessColor
                        "high" -> AppColors.ErrorColor
                        else -> AppTheme.colors().textSecondary
                    }
                } else {
                    AppTheme.colors().textSecondary
                }
                val priority2 = ticket.priority.replaceFirstChar { it.uppercase() }
                CommonComponents.ColoredStatusBadge(priority2, t)
            }
            // Category has no colour mapping, so "billing" renders as small tertiary text reading
            // "Billing".
            if (!ticket.category.isNullOrBlank()) {
                val category1 = ticket.category.replaceFirstChar { it.uppercase() }
                val sp1 = 11.sp
                Text(
                    category1,
                    color = AppTheme.colors().textTertiary,
                    fontSize = sp1
                )
            }
        }
        // A blank or missing order number hides both the 4 dp spacer and the line; order "1042"
        // yields "Order #1042" below the badges.
        if (!ticket.orderNumber.isNullOrBlank()) {
            Spacer(Modifier.height(4.dp))
            val s1 = "Order #" + ticket.orderNumber
            Text(
                s1,
                color = AppTheme.colors().textTertiary,
                fontSize = 12.sp
            )
        }
    }
}
