/*
 * Draws the standard back arrow with "Back" as its accessibility label. It holds no state and
 * performs no navigation itself.
 */
package app.ui.topup

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object BackIconContent {
    @Composable
    operator fun invoke() {
        // com.renroro.app.ui.screens.topup.ComposableSingletons$TopupScreenKt.lambda-7.<anonymous> (TopupScreen.kt:175)
        Icon(Icons.Default.ArrowBack, "Back")
    }
}
