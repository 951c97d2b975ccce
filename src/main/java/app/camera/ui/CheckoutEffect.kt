/*
 * Holds two composable lambdas as fixed values so the photo capture screen can reuse the same
 * instances. One is a back arrow icon. The other is a progress banner with a spinner and a
 * caption, both drawn in one amber-brown colour.
 */
package app.camera.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// The photo capture screen's shared composable lambdas (ComposableSingletons$PhotoCaptureScreenKt)
object CheckoutEffect {
    /**
     * "Back" is the icon's content description for accessibility services; the icon itself handles
     * no clicks.
     */
    val icon: @Composable () -> Unit = { Icon(Icons.Filled.ArrowBack, "Back") }

    // The banner shown while a photo is being enhanced
    val surfaceContent: @Composable () -> Unit = {
        Row(Modifier.padding(horizontal = 16.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            // With no progress value the indicator spins indefinitely; the 16 dp size and 2 dp
            // stroke keep it in scale with the small caption beside it.
            CircularProgressIndicator(Modifier.size(16.dp), color = Color(0xFF92400E), strokeWidth = 2.dp)
            Spacer(Modifier.width(8.dp))
            Text("Enhancing photo...", color = Color(0xFF92400E), style = MaterialTheme.typography.bodySmall)
        }
    }
}
