/*
 * Emits one bold line whose text is built on each invocation from uiState.stats.totalEarned. It is
 * padded 16 dp horizontally and 6 dp vertically.
 */
package app.ui.game

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renroro.app.ui.viewmodel.GameUiState

/** Shows "🪙 N Game Coins" with the total earned from the game stats. */
class CoinsLabel(
    val uiState: GameUiState
) {
    /**
     * A total of 0 still renders, as a 0 coin line. Nothing here hides the label.
     */
    @Composable
    operator fun invoke() {
        // com.renroro.app.ui.screens.game.LudoScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LudoScreen.kt:453)
        Text(
            "\uD83E\uDE99 ${uiState.stats.totalEarned} Game Coins",
            Modifier.padding(16.dp, 6.dp),
            Color(0xFFD97706),
            13.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
