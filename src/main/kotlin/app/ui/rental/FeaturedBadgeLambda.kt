/*
 * Draws a compact badge row: a 10 dp star, a 2 dp gap and the bold 9 sp "Featured" label, with the
 * icon and label in the featured color. The row is padded 6 dp horizontally and 2 dp vertically.
 * No background or shape is set here. The companion keeps one instance, since the badge takes no
 * input.
 */
package app.ui.rental

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors

// Small "Featured" badge: star icon followed by the label
// com.renroro.app.ui.screens.rental.ComposableSingletons$RentalListScreenKt.lambda-6.<anonymous> (RentalListScreen.kt:398)
class FeaturedBadgeLambda {
    @Composable
    operator fun invoke() {
        // Centering vertically lines the 10 dp star up with the middle of the 9 sp text.
        Row(verticalAlignment = Alignment.CenterVertically, content = {
            Icon(Icons.Filled.Star, contentDescription = null, modifier = Modifier.size(10.dp), tint = AppColors.featuredColor)
            Spacer(modifier = Modifier.width(2.dp))
            Text(text = "Featured", color = AppColors.featuredColor, fontSize = 9.sp, fontWeight = FontWeight.Bold)
        }, modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp))
    }
    /**
     * Holds a single reusable instance of this stateless badge.
     */
    companion object { val featuredBadgeInstance = FeaturedBadgeLambda() }
}
