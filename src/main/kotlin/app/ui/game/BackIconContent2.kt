/*
 * Draws the filled back-arrow icon with the content description "Back". The companion keeps one
 * shared instance for callers to use.
 */
package app.ui.game

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

// com.renroro.app.ui.screens.game.ComposableSingletons$LudoScreenKt.lambda-2 (LudoScreen.kt:370)
internal class BackIconContent2 {
    @Composable
    operator fun invoke() {
            Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "Back")
    }

    internal companion object {
        val instance: BackIconContent2 = BackIconContent2()
    }
}
