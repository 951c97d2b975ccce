/*
 * Centres a 22 dp icon, tinted with the given colour, inside a Box; AnalyticStatCard builds it
 * with its own icon and colour and invokes it inside its 40 dp circular Surface.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

class StatIconContent(
    @JvmField val icon: ImageVector,
    val tint: Color
) {
    @Composable
    operator fun invoke() {
        // com.renroro.app.ui.screens.seller.AnalyticStatCard.<anonymous>.<anonymous>.<anonymous> (SellerAnalyticsScreen.kt:231)
        // Box with the icon centered inside it
        Box(contentAlignment = Alignment.Center) {
            // The arguments are positional: the modifier comes third and the tint fourth, and the
            // description is null.
            Icon(icon, null, Modifier.size(22.dp), tint)
        }
    }
}
