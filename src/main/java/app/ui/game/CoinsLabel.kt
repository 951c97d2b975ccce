/*
 * Shows one bold 13 sp line with the total earned amount from uiState.stats, padded 16 dp sideways
 * and 6 dp top and bottom. The amount is read from uiState each time invoke runs.
 */
package app.ui.game

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renroro.app.ui.viewmodel.GameUiState
import kotlin.jvm.internal.Lambda

/**
 * CoinsLabel — Lambda(2) — a composable lambda of (Composer, Int) -> Unit.
 *
 * Shows "🪙 N Game Coins" with the total earned from the game stats.
 */
class CoinsLabel(
    val uiState: GameUiState
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The call is skipped only when changed masked with 0xB equals 2 and the composer is
        // skipping. For example, changed = 2 gives 2 and 0xB = 2, so a skipping composer goes to
        // skipToGroupEnd and leaves the previous Text in place.
        if (changed and 0xB != 2 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1281285792, changed, -1,
                    "com.renroro.app.ui.screens.game.LudoScreen.<anonymous>.<anonymous>.<anonymous>" +
                    ".<anonymous> (LudoScreen.kt:453)"
                )
            }
            // Any other changed value, or a composer that is not skipping, rebuilds this Text.
            Text(
                "\uD83E\uDE99 ${uiState.stats.totalEarned} Game Coins",
                Modifier.padding(16.dp, 6.dp),
                Color(4292441862L),
                13.sp,
                fontWeight = FontWeight.Bold,
                composer = composer
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
