/*
 * Returns a composable that draws a 22 dp icon centred in a box and tinted with the given colour.
 */
package app.ui.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

internal fun ServiceCardIcon(icon: ImageVector, tint: Color): @Composable () -> Unit = {
    Box(contentAlignment = Alignment.Center) {
        // A null content description marks the icon as decorative, so accessibility services skip
        // it.
        Icon(icon, contentDescription = null, modifier = Modifier.size(22.dp), tint = tint)
    }
}
