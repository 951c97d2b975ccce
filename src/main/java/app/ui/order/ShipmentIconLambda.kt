/*
 * Draws a 14dp icon centred in a box. It has no content description, so it is treated as
 * decorative. The tint is white when the flag is set and the theme's secondary text colour
 * otherwise.
 */
package app.ui.order

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors

class ShipmentIconLambda(
    val useWhiteTint: Boolean,
    val icon: ImageVector,
) {
    @Composable
    operator fun invoke() {
        // The box has no size of its own and wraps the icon. Centring only takes effect when the
        // caller's layout gives it more room than 14dp.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = if (useWhiteTint) Color.White else AppColors.current.textSecondary,
            )
        }
    }
}
