/*
 * Draws the filled TrendingUp material icon at 24 dp, centred in a Box, with a fixed ARGB tint and
 * no content description; unlike PeriodIconContent, the caller can change neither the icon nor the
 * tint.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.TrendingUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object TrendingUpIconContent {
    @Composable
    operator fun invoke() {
        Box(contentAlignment = Alignment.Center) {
            Icon(
                Icons.Filled.TrendingUp,
                null,
                Modifier.size(24.dp),
                tint = Color(0xFFFBBF24)
            )
        }
    }
}
