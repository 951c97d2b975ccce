/*
 * Shows a 64dp location pin tinted with the theme's tertiary text colour. It has no content
 * description, so accessibility services treat it as decoration.
 */
package app.ui.account

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.ui.theme.RenroroColors

object LocationIconComposable {
    @Composable
    operator fun invoke() {
        Icon(imageVector = Icons.Filled.LocationOn, contentDescription = null, modifier = Modifier.size(64.dp), tint = RenroroColors.current.textTertiary)
    }
}
