/*
 * Draws a filled close icon, labelled for screen readers and tinted with the secondary text color
 * that AppColors.LocalColors currently provides.
 */
package app.ui.account

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.ui.theme.AppColors

internal object CloseIconLambda {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = "Close Ticket",
            tint = AppColors.LocalColors.current.textSecondary
        )
    }
}
