/*
 * Fills the add-account dialog's confirm button: a small spinner while linking is in progress,
 * otherwise the "Link" label.
 */
package app.ui.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors

class AddAccountButtonContent(
    val loading: Boolean,
) {
    /**
     * Receives the button's row scope, and only one child is placed in it in either case.
     */
    @Composable
    operator fun invoke(rowScope: RowScope) {
            // com.acmeshop.app.ui.screens.account.AddAccountDialog.<anonymous>.<anonymous> (SwitchAccountScreen.kt:383)
            if (loading) {
                // A 16 dp spinner in the on-primary color, so it stays visible on the filled
                // button.
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    color = AppColors.OnPrimary,
                    strokeWidth = 2.dp,
                )
            } else {
                Text(
                    text = "Link",
                )
            }
    }
}
