/*
 * Draws a 64dp support-agent icon tinted with the theme's tertiary text colour. Its content
 * description is null, so it is treated as decorative.
 */
package app.ui.account

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SupportAgent
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.RenroroColors

@Composable
fun SupportIconComposable() {
    Icon(
        Icons.Default.SupportAgent,
        contentDescription = null,
        modifier = Modifier.size(64.dp),
        tint = RenroroColors.current.textTertiary,
    )
}
