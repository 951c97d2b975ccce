/*
 * Renders a white, bold label giving the plays left today out of the daily maximum, read from the
 * GameUiState passed in at construction. It skips or draws using the same changed-flag check, with
 * tracing around the Text.
 */
package app.ui.game

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.renroro.app.ui.viewmodel.GameUiState

internal class PlaysRemainingLabel(private val state: GameUiState) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1886050849, changed, -1, "com.renroro.app.ui.screens.game.GameHubScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GameHubScreen.kt:102)")
            }
            // For example, playsRemaining 3 and maxDailyPlays 5 give "3 / 5 plays left today",
            // padded 16 dp sideways and 6 dp vertically.
            Text(
                text = "" + this.state.playsRemaining + " / " + this.state.maxDailyPlays + " plays left today",
                color = Color.White,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
