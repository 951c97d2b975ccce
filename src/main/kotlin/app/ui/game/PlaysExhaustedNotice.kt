/*
 * Shows a centred, 16 dp padded notice that the day's plays are used up. The limit of 5 is part of
 * the fixed text, unlike PlaysRemainingLabel, which reads maxDailyPlays from the state.
 */
package app.ui.game

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Shown when user has no plays left today. */
object PlaysExhaustedNotice {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // com.renroro.app.ui.screens.game.ComposableSingletons$GameScreenKt.lambda-7.<anonymous> (GameScreen.kt:601)
        Text(
            "⏰ You've used all 5 plays today. Come back tomorrow!",
            Modifier.padding(16.dp),
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
    }
}
