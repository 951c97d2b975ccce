/*
 * Draws a plus icon tinted with the accent color. Unlike the decorative icons in this package, it
 * carries the content description "New Ticket", so screen readers announce it.
 */
package app.ui.account

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.ui.theme.AppColors

// com.shopora.app.ui.screens.account.ComposableSingletons$SupportScreenKt.lambda-1 (SupportScreen.kt:175)
object NewTicketIconLambda {
    @Composable
    operator fun invoke() {
            Icon(
                imageVector = Icons.Filled.Add,
                contentDescription = "New Ticket",
                tint = AppColors.Accent
            )
    }
}
