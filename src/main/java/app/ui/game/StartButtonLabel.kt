package app.ui.game

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Lambda

/**
 * StartButtonLabel — Lambda(3) — a composable lambda of (RowScope, Composer, Int) -> Unit.
 * Label of the start button in LudoScreen.
 *
 * Displays "▶ Start Game" when [canStart] is true, otherwise
 * "Come back tomorrow!".
 */
class StartButtonLabel(
    val canStart: Boolean
) : Lambda<Unit>(3), (RowScope, Composer, Int) -> Unit {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // 16 is 0x10. This is the same skip rule as the other scope lambdas: redraw unless
        // unchanged and skipping.
        if (changed and 0x51 != 16 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -384213579, changed, -1,
                    "com.renroro.app.ui.screens.game.LudoScreen.<anonymous>.<anonymous>" +
                    ".<anonymous>.<anonymous> (LudoScreen.kt:465)"
                )
            }
            // canStart is fixed when the instance is built. A different label therefore needs a
            // new StartButtonLabel, not a recomposition of this one.
            Text(
                if (canStart) "▶ Start Game" else "Come back tomorrow!",
                fontSize = 16.sp,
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
