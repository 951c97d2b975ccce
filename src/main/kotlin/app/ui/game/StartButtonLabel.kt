package app.ui.game

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Label of the start button in LudoScreen: "▶ Start Game" when [canStart] is true, otherwise
 * "Come back tomorrow!".
 */
class StartButtonLabel(
    val canStart: Boolean
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // com.renroro.app.ui.screens.game.LudoScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LudoScreen.kt:465)
        Text(
            if (canStart) "▶ Start Game" else "Come back tomorrow!",
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
