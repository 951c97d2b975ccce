/*
 * Draws a back-arrow icon as a shared composable lambda with no inputs, either skipping its group
 * or emitting the icon between trace start and end calls.
 */
package app.ui.game

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class BackIconContent2 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Masking with 0xb keeps bits 0, 1 and 3: changed 6 gives 2, so the group is skipped when
        // the composer allows, while changed 3 gives 3 and draws.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1497838570, changed, -1, "com.renroro.app.ui.screens.game.ComposableSingletons\$LudoScreenKt.lambda-2.<anonymous> (LudoScreen.kt:370)")
            }
            Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "Back")
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    internal companion object {
        val instance: BackIconContent2 = BackIconContent2()
    }
}
