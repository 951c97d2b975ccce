/*
 * Holds a reusable composable lambda that draws the filled account-circle icon at 80 dp, tinted
 * with the tertiary text color of the current theme colors and given no content description.
 */
package app.ui.account

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.RenroroColors

val AccountAvatarIcon: @Composable () -> Unit = {
    Icon(
        Icons.Filled.AccountCircle,
        contentDescription = null,
        modifier = Modifier.size(80.dp),
        tint = RenroroColors.current.textTertiary
    )
}
