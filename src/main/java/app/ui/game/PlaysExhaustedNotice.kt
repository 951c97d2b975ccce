/*
 * Draws one centred 14 sp message saying the day's plays are used up. It is padded 16 dp on every
 * side, and its colour is left Unspecified so it comes from the surrounding text style. The
 * message has no parameters, so a single object instance is enough and it holds no state.
 */
package app.ui.game

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Lambda

/**
 * Lambda(3) — composable, 3 args: ColumnScope, Composer, Int.
 * Shown when user has no plays left today.
 */
object PlaysExhaustedNotice : Lambda<Unit>(3), (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The Text is skipped only when changed masked with 0x51 equals 0x10 and the composer is
        // skipping. For example, changed = 0x10 skips, while 0x11 recomposes.
        if (changed and 0x51 != 0x10 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1496036753, changed, -1,
                    "com.renroro.app.ui.screens.game.ComposableSingletons\$GameScreenKt.lambda-7.<anonymous> (GameScreen.kt:601)"
                )
            }
            // The count of five plays is part of the fixed message string.
            Text(
                "⏰ You've used all 5 plays today. Come back tomorrow!",
                Modifier.padding(16.dp),
                Color.Unspecified,
                14.sp,
                textAlign = TextAlign.Center,
                composer  = composer
            )
            // Closes the trace event started above, only while tracing is active.
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
