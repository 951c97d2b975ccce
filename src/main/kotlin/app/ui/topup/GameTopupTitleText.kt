/*
 * Renders the bold "Game Top-up" title as plain text. It has no state and no styling beyond the
 * weight.
 */
package app.ui.topup

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

object GameTopupTitleText {
    @Composable
    operator fun invoke() {
        // com.renroro.app.ui.screens.topup.ComposableSingletons$TopupScreenKt.lambda-6.<anonymous> (TopupScreen.kt:173)
        Text("Game Top-up", fontWeight = FontWeight.Bold)
    }
}
